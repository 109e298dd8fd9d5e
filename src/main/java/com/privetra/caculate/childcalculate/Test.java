/*
 * Runs as a console program: main exercises decimal formatting and prints the bytes of Chinese
 * text under GBK, UTF-8 and ISO-8859-1. Two helpers, resetString and getProcessString, insert
 * thousands separators into the last run of digits in an expression string; main calls neither.
 * All methods are static and share no state.
 */
package com.privetra.caculate.childcalculate;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

public class Test implements	Thread.UncaughtExceptionHandler{

	public static void main(String[] args) {
	  // The returned BigDecimal is discarded, so this call only runs the formatting.
	  toBigDecimal(10);

	  double a=11.90;
	  double b=10;
	  double tt = 1.0812323239999;

	  System.out.println(convert(tt));
	  System.out.println(a);
    System.out.println(a/b);

	  try {
	    System.out.println("encodeing= " + System.getProperty("file.encoding"));
	     String str = "中文";
	     
	     System.out.println("default=" + new String(str.getBytes("GBK"),"GBK"));
	     
	     byte[] bytes   = str.getBytes("GBK");
	     System.out.println("gbk=" + Arrays.toString(bytes));
	     
	     bytes   = str.getBytes("UTF-8");
	     System.out.println("UTF-8=" + Arrays.toString(bytes));
	     
	     // ISO-8859-1 cannot represent these characters, so each one becomes the replacement byte
	     // 63 ('?').
	     byte[] bIso8859   = str.getBytes("ISO-8859-1");
	     System.out.println("ISO-8859-1=" + Arrays.toString(bIso8859));
	     
	      // ISO-8859-1 maps every byte 0-255 to one char and back, so this round trip leaves the
	      // UTF-8 bytes unchanged, and decoding them as UTF-8 below restores the original text.
	      bytes   = new String(bytes,"ISO-8859-1").getBytes("ISO-8859-1");
	     System.out.println("ISO-8859-1 编码后=" + Arrays.toString(bytes));
	     
	     System.out.println(new String(bytes,"UTF-8"));
	     
  } catch (Exception e) {
    e.printStackTrace();
  }

	}

	static Double convert(double p) {
      // Locale.ROOT fixes '.' as the decimal separator, which lets Double.parseDouble read the
      // output. At most ten fraction digits are kept, rounded half-even, with trailing zeros
      // dropped: 1.0812323239999 rounds to 1.0812323240 and prints as 1.081232324.
      DecimalFormat nf = new DecimalFormat("0.##########", DecimalFormatSymbols.getInstance(Locale.ROOT));
      System.out.println("format === " + nf.format(p));
      return Double.parseDouble(nf.format(p));
  }

	  private static BigDecimal toBigDecimal(double value) {
		  // Keeps at most eight fraction digits. Building the BigDecimal from the formatted string
		  // keeps the short decimal form: 10 formats as "10" and gives BigDecimal 10.
		  DecimalFormat df = new DecimalFormat("#.########", DecimalFormatSymbols.getInstance(Locale.ROOT));
		  return  new BigDecimal(df.format(value));
	  }

	/**
	 * Keeps everything up to the last newline and regroups the integer digits just before the
	 * first '.' of the final line. For example, "12+34567.8" becomes "12+34,567.8".
	 */
	private static String resetString(String str){
		String result = "";
		int lastIndex = str.lastIndexOf("\n");
		if(lastIndex < 0) lastIndex = 0;
		else lastIndex++;
		if(lastIndex > 0) result = str.substring(0,lastIndex);

		str = str.substring(lastIndex);
		// Existing separators are stripped first so the digit run is regrouped from scratch.
		str = str.replaceAll(",","");
		int dotPos = str.length();
		String tailStr = "";
		String[] strs = str.split("\\.");
		if(strs.length > 1){
			dotPos = str.indexOf(".");
			tailStr = "." + strs[1];
		}

		String proStr = "";
		int index = str.length();
		// Walks left from the dot collecting digits. index ends at the first non-digit, or at 0 if
		// the whole run is digits; proStr comes out reversed.
		for(int i = dotPos - 1;i>=0;i--){
			index = i;
			if(str.charAt(i) < '0' || str.charAt(i) > '9'){
				if(str.charAt(i) == ',') continue;
				break;
			}
			proStr += str.charAt(i);
		}
		proStr = proStr.replaceAll(",","");
		proStr = new StringBuilder(proStr).reverse().toString();

		String tmp = "",grouped="";
		int k = 1;
		for(int i = proStr.length()-1; i >= 0;i--){
			tmp += proStr.charAt(i);
			// Adds a comma after every third digit counted from the right, but never in front of
			// the leftmost digit. Digits 34567 therefore become 34,567.
			if((k % 3) == 0 && proStr.length() >= 4 && i != 0) tmp += ",";
			k++;
		}
		grouped = new StringBuilder(tmp).reverse().toString();
		// The run filling everything before the dot means there is no operator prefix to keep.
		if (proStr.length() == dotPos) {
			result += grouped + tailStr;
		} else {
			result += str.substring(0, index + 1) + grouped + tailStr;
		}
		return result;
	}

	/**
	 * Groups the trailing digit run of str, but returns str unchanged when that run reaches a '.',
	 * and only regroups runs longer than three digits. "5+1234" becomes "5+1,234".
	 */
	private static String  getProcessString(String str)  {
		String tailStr = "";
		String[] strs = str.split(".");
		if(strs.length > 1){
			tailStr = "." + strs[1];
		}
		String proStr = "";
		int index = str.length();
		for(int i = str.length()-1; i >= 0; i--){
			index = i;
			if(str.charAt(i) == '.'){
				return str;
			}
			if(str.charAt(i) < '0' || str.charAt(i) > '9'){
				if(str.charAt(i) == ',') continue;
				break;
			}
			proStr += str.charAt(i);
		}

		proStr = proStr.replaceAll(",","");
		if(proStr.length() > 3){
			proStr = new StringBuilder(proStr).reverse().toString();
			String tmp = "";
			int k = 1;
			for(int i = proStr.length()-1; i >= 0; i--){
				tmp += proStr.charAt(i);
				if((k % 3) == 0 && proStr.length() >= 4 && i != 0){
					tmp += ",";
				}
				k++;
			}
			System.out.println("str:::" + tmp + "&" + index + "&" + tailStr + "&"+ str);
			// index is 0 both when the whole string is digits and when only the first character is
			// a non-digit. Checking that character tells "1234" (giving "1,234") apart from
			// "-1234", which keeps its "-" prefix.
			if(index == 0 && str.charAt(0) >= '0' && str.charAt(0) <= '9'){
				str = new StringBuilder(tmp).reverse().toString();
			}else{
				System.out.println("str:::" + tmp + "&" + index + "&" + tailStr);
				str = str.substring(0, index + 1) + new StringBuilder(tmp).reverse().toString();
			}
		}
		return str;
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
	}
	
}
