package com.caltetia.sdk.client;

import android.util.Log;

import com.caltetia.sdk.RecordMap;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

/**
 * JSONParser
 * JSON parser
 */
public class JSONParser {
	/**
	 * _entries and _map are renewed on each fromJSON call, so a call returns only keys from
	 * its own document.
	 */
	private ArrayList<String> _entries;
	private Gson _gson;
	private RecordMap<String, Object> _map;

	public JSONParser() {
		_entries = new ArrayList<String>();
		_gson = new Gson();
		_map = new RecordMap<String, Object>();
	}

	/**
	 * Convert a JSON string to a RecordMap
	 * @param data the JSON String to convert to RecordMap
	 */
	public RecordMap<String, Object> fromJSON(String data) {
		this._entries = new ArrayList<String>();
		this._map = new RecordMap<String, Object>();
		
		RecordMap<String, Object> rm = new RecordMap<String, Object>();
		
		try
		{
			// If Gson throws, rm stays the empty map from above and the result is null.
			rm = this._gson.fromJson(data, new TypeToken<RecordMap<String, Object>>() {}.getType());
		}catch (Exception e)
		{
			Log.e("JSON Parser Exception", ""+e);
		}
		
		if (rm != null && rm.size() > 0) {
			// copy all entries
			for (Map.Entry<String, java.lang.Object> e: rm.entrySet())
				this._entries.add(e.getKey().toString());

			// each top level object converted to RecordMap
			for (String key: this._entries) {
				if (rm.get(key) instanceof LinkedTreeMap<?, ?>) { // Gson delivers nested objects as LinkedTreeMap
					@SuppressWarnings("unchecked")
					LinkedTreeMap<String, Object> m = (LinkedTreeMap<String, Object>)rm.get(key);
					this._map.put(key, this.sanitizeMapTypes(m));
				} else if (rm.get(key) instanceof ArrayList<?> && (((ArrayList<?>)rm.get(key)).isEmpty() || ((ArrayList<?>)rm.get(key)).get(0) instanceof LinkedTreeMap<?, ?>)) {
					ArrayList<RecordMap<String, Object> > mapList = new ArrayList<RecordMap<String, Object> >();
					@SuppressWarnings("unchecked")
					ArrayList<LinkedTreeMap<String, java.lang.Object>> nestedMapList = (ArrayList<LinkedTreeMap<String, java.lang.Object>>)rm.get(key);
					for (LinkedTreeMap<String, java.lang.Object> m: nestedMapList)
						mapList.add(this.sanitizeMapTypes(m));
					this._map.put(key, mapList);
				} else {
					//if number sanitize and use Integer
					this._map.put(key, this.sanitizePrimitives(rm.get(key)));
				}
			}
		}

		// An empty result is reported as null, never as an empty map.
		return this._map != null && this._map.size() > 0 ? this._map : null;
	}

	/**
	 * Convert RecordMap to JSON String
	 * @param map the RecordMap to convert to JSON String
	 * @return JSON String or null
	 */
	public String toJSON(RecordMap<String, Object> map) {
		// An empty map gives null rather than "{}".
		return map.size() > 0 ? this._gson.toJson(map) : null;
	}
	
	@SuppressWarnings("unchecked")
	private RecordMap<String, Object> sanitizeMapTypes(LinkedTreeMap<String, Object> map) {
		RecordMap<String, Object> rm = new RecordMap<String,Object>();
		
		for (Map.Entry<String, Object> e: map.entrySet()) {

			if (e.getValue() == null)
			{
				rm.put(e.getKey(), null);
			} else if (e.getValue().getClass() == LinkedTreeMap.class)
			{
				rm.put(e.getKey(), new RecordMap<String, Object>() );
				for (Map.Entry<String, Object> m : ((LinkedTreeMap<String, Object>) e.getValue()).entrySet())
				{
					if(m.getValue() != null && (m.getValue().getClass() == Double.class || m.getValue().getClass() == double.class || m.getValue().getClass() == float.class))
					{
						// Only one nested level is converted. Maps deeper than this keep Gson's
						// LinkedTreeMap and Double numbers.
						rm.getMap(e.getKey()).put(m.getKey(), Long.parseLong(String.format("%.0f", m.getValue())));
					}else{
						rm.getMap(e.getKey()).put(m.getKey(), m.getValue());
					}
				}
			} else {
				if(e.getValue().getClass() == double.class || e.getValue().getClass() == float.class || e.getValue().getClass() == Double.class)
				{
					// Gson reads every JSON number as Double, and "%.0f" rounds half up, so 12.0
					// becomes 12L and 2.5 becomes 3L. A value beyond the long range throws
					// NumberFormatException.
					rm.put(e.getKey(), Long.parseLong(String.format("%.0f", e.getValue())));
				}else{
					if(e.getValue().getClass() == ArrayList.class)
					{
						ArrayList<?> arr = (ArrayList<?>)e.getValue();
						if(arr.size() > 0)
						{
							// Only the first element decides: a list is converted only when it
							// starts with an object. Lists of numbers keep their Double values.
							if(arr.get(0).getClass() == LinkedTreeMap.class)
							{
								ArrayList<RecordMap<String,Object>> pp = new ArrayList<RecordMap<String,Object>>();
								for (LinkedTreeMap<String,Object> o : (ArrayList<LinkedTreeMap<String,Object>>) e.getValue()) {
									pp.add(sanitizeMapTypes(o));
	
								}
								rm.put(e.getKey(), pp);
							} else {
								rm.put(e.getKey(), arr);
							}
						}else
						{
							rm.put(e.getKey(), arr);
						}
					}else
					{
						rm.put(e.getKey(), e.getValue());
					}
				}
			}
		}
		return rm;
	}

	public Object sanitizePrimitives(Object o)
	{
		if(o != null && (o.getClass() == Double.class || o.getClass() == double.class || o.getClass() == float.class))
		{
			// Top-level numbers become Integer when they fit the int range, else Long.
			long l = Long.parseLong(String.format("%.0f", o));
			if (l == (int) l)
				return Integer.valueOf((int) l);
			return Long.valueOf(l);
		}else{
			return o;
		}
	}
}
