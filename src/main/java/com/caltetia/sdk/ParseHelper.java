/*
 * Converts between strings and java.sql Timestamp, Date and Time values in UTC, and wraps single
 * values into lists. parse cuts a trailing "+hh:mm" or "-hh:mm" offset off the input, parses the
 * rest as UTC with the given pattern, then shifts the instant by that offset. The parseTimestamp,
 * parseDate and parseTime wrappers each pick a pattern and turn a ParseException into null. The
 * encode methods format in UTC and may append a fixed "+00:00".
 */
package com.caltetia.sdk;

import android.annotation.SuppressLint;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public class ParseHelper {
	
	private static final String _TAG = "ParseHelper";
	
	@SuppressLint("SimpleDateFormat")
	public static Timestamp parse(String value,String format) throws ParseException
	{
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		
		int cutoff = value.length();
		
		// A '-' counts as an offset sign only at index 10 or later, or past the pattern length, so
		// the hyphens of a leading yyyy-MM-dd (indices 4 and 7) are not cut off.
		if (value.lastIndexOf("+")>=0) cutoff = value.lastIndexOf("+");
		else if (value.lastIndexOf("-")>=0 && (value.lastIndexOf("-")>=10 || value.lastIndexOf("-")>=format.length())) cutoff = value.lastIndexOf("-");
		
		// DateFormat.parse ignores text left after the pattern, so fractional seconds, or seconds
		// under the HH:mm pattern, are dropped.
		java.util.Date ret = sdf.parse(value.substring(0, cutoff));
		
		Timestamp result = new Timestamp(ret.getTime());
		
		if (cutoff!=value.length())
		{
			// Colons are removed so "05:30" and "0530" both become 530.
			int diff = Integer.parseInt(value.substring(cutoff+1).replaceAll(":", ""));
			
			if (value.substring(cutoff,cutoff+1).equals("+"))
			{
				diff = diff * -1; 
			}
			
			// Worked example: "+02:30" gives 230, negated to -230, which is -2 hours and -30
			// minutes, or -9,000,000 ms, so a wall time of 12:00+02:30 becomes 09:30 UTC.
			long timezone_offset = diff/100*60*60*1000 + diff%100*60*1000;
			
			result.setTime(result.getTime()+timezone_offset);
		}
		
		return result;
	}

	public static Timestamp parseTimestamp(String input) {
		try {
			// A 'T' separator selects the ISO-style pattern; otherwise a space is expected between
			// date and time.
			if (input.contains("T")) 
				return parse(input,"yyyy-MM-dd'T'HH:mm:ss");
			else
				return parse(input,"yyyy-MM-dd HH:mm:ss");
		} catch (ParseException e) {			
			return null;
		}
	}
	
	public static Date parseDate(String input) {
		try {
			return new Date(parse(input,"yyyy-MM-dd").getTime());
		} catch (ParseException e) {			
			return null;
		}
	}
	
	public static Time parseTime(String input) {
		try {
			return new Time(parse(input,"HH:mm").getTime());
		} catch (ParseException e) {			
			return null;
		}
	}
	
	@SuppressLint("SimpleDateFormat")
	public static String encode(java.util.Date input, String format)
	{
		SimpleDateFormat sdf = new SimpleDateFormat(format,Locale.ENGLISH);
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		return sdf.format(input);
	}	
	
	public static String encodeTimestamp(Timestamp input)
	{
		// Milliseconds are kept, and the offset is written as "+00:00" because encode formats in
		// UTC.
		return encode(input,"yyyy-MM-dd HH:mm:ss.SSS") + "+00:00";
	}
	
	public static String encodeDate(Date input)
	{
		return encodeDate(input,true);
	}
	
	public static String encodeDate(Date input,boolean keepoffset)
	{
		String result = encode(input,"yyyy-MM-dd");
		if (keepoffset) result = result + "+00:00";
		return  result;
	}	

	public static String encodeTime(Time input)
	{
		return encodeTime(input,true);
	}
	
	public static String encodeTime(Time input,boolean keepoffset)
	{
		String result = encode(new java.util.Date(input.getTime()),"HH:mm:ss");
		if (keepoffset) result = result + "+00:00";
		return  result;
	}	
	
	@SuppressWarnings("unchecked")
	public static ArrayList<RecordMap<String,Object>> normalizeToMapList(Object input)
	{
		// Null gives a new empty list. An ArrayList is returned as the same instance without
		// checking its elements. Any other value must be a RecordMap, or the cast throws
		// ClassCastException.
		if (input == null) return new ArrayList<RecordMap<String,Object>>();
		
		if (input instanceof ArrayList<?>) //if array then just return it
			return (ArrayList<RecordMap<String,Object>>)input;
		else //otherwise create an array containing only it
		{
			ArrayList<RecordMap<String,Object>> result = new ArrayList<RecordMap<String,Object>>();
			result.add((RecordMap<String,Object>)input);
			return result;
		}
	}
	
	@SuppressWarnings("unchecked")
	public static ArrayList<String> normalizeToStringList(Object input)
	{
		if (input == null) return new ArrayList<String>();
		
		if (input instanceof ArrayList<?>) return (ArrayList<String>)input;
		else
		{
			ArrayList<String> result = new ArrayList<String>();
			result.add((String)input);
			return result;
		}
	}
}
