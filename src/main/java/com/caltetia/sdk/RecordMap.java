/*
 * Insertion-ordered map whose typed getters coerce stored values. Number getters accept the value
 * as a string or as the neighbouring numeric type. Date, time and timestamp getters parse the
 * string form through ParseHelper, while the map, list and SparseArray getters only cast. A
 * missing key or null value gives null, an unparseable number string throws NumberFormatException,
 * and an unhandled type throws ClassCastException from the final cast.
 */
package com.caltetia.sdk;

import android.util.SparseArray;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class RecordMap<K,V> extends LinkedHashMap<K,V> {

	private static final long serialVersionUID = -6134993081842892627L;
	
	public Integer getInteger(String fieldname) { 
		V value = get(fieldname);
		
		if (value == null)
			return null;
		else if (value instanceof String) //if it was a String
			return Integer.parseInt((String)value);
		else if (value instanceof Long && (Long)value<=(long)Integer.MAX_VALUE) 
			return ((Long)value).intValue();
		else return (Integer)value;
		
	}
	
	
	public Long getLong(String fieldname) { 
		V value = get(fieldname);
		
		if (value == null)
			return null;
		else if (value instanceof String) //if it was a String
			return Long.parseLong((String)value);
		else if (value instanceof Integer) 
			return (long)(int)(Integer)value;
		else return (Long)value;
		
	}	
	
	public String getString(String fieldname) { 
		V value = get(fieldname);
		
		if (value == null)
			return null;
		else if (value instanceof String) //if it was a String
			return (String)value;
		else return String.valueOf(value);
		
	}
	
	
	public Timestamp getTimestamp(String fieldname) { 
		// getString turns any non-null value into text first, so a stored number is parsed as its
		// decimal string, and unparseable text yields null rather than an exception.
		return getString(fieldname) == null ? null : ParseHelper.parseTimestamp(getString(fieldname));
	}
	
	@SuppressWarnings("unchecked")
	public RecordMap<K,V> getMap(String fieldname) { 
		return (RecordMap<K,V>)get(fieldname);
	}
	
	public Boolean getBoolean(String fieldname) { 
		V value = get(fieldname);
		
		if (value == null)
			return null;
		else if (value instanceof String) //if it was a String
			return Boolean.valueOf((String)value);
		else if (value instanceof Boolean) 
			return (Boolean)value;
		else return getInteger(fieldname)==0?false:true; //if a number was returned (as int or long) 0 is false and everything else true
		
	} 
	
	public Date getDate(String fieldname) { 
		return getString(fieldname) == null ? null : ParseHelper.parseDate(getString(fieldname));
	}
	
	public Float getFloat(String fieldname) { 
		V value = get(fieldname);
		
		if (value == null)
			return null;
		else if (value instanceof String) //if it was a String
			return Float.parseFloat((String)value);
		else if (value instanceof Double) 
			return (Double)value<=(double)Float.MAX_VALUE?((Double)value).floatValue():(Float)value;
		else return (Float)value;
		
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList<RecordMap<K,V>> getArrayList(String fieldname) { 
		return (ArrayList<RecordMap<K,V>>)get(fieldname);
	}
	
	@SuppressWarnings("unchecked")
	public SparseArray<V> getSparseArray(String fieldname) { 
		return (SparseArray<V>)get(fieldname);
	}
	
	public Time getTime(String fieldname) { 
		return getString(fieldname) == null ? null : ParseHelper.parseTime(getString(fieldname));
	}	
	
	public Double getDouble(String fieldname) { 
		V value = get(fieldname);
		
		if (value == null)
			return null;
		else if (value instanceof String) //if it was a String
			return Double.parseDouble((String)value);
		else if (value instanceof Float) 
			return ((Float)value).doubleValue();
		else return (Double)value;
		
	}
	
	public URL getURL(String fieldname) {
		URL Result = null;
		try {
			// Malformed URL text is caught and gives null.
			Result = new URL(getString(fieldname));			
		} catch(MalformedURLException e) {
			Result = null;
		}
		return Result;
	}
	
	@Override
	public String toString() {
		return super.toString();
	}
	
}
