package com.caltetia.sdk.client;

import android.util.Log;

import com.caltetia.sdk.client.exceptions.ClientException;
import com.caltetia.sdk.client.interfaces.SimpleClientDelegate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * HttpResponse
 * Wrapper class for Internet communications responses.
 */
public class HttpResponse {
	
	// logging
	private static final String _TAG = HttpResponse.class.getName();
	private Client _client;
	private SimpleClientDelegate _delegate;
	
	// properties
	private Map<String, List<String>> _headers;
	private String _charset;
	private String _contentType;
	private InputStream _inputStream;
	private String _response;
	private int _status;
	private String _cookie;
	private Object _responseObject;
	private int _length;
	private String _split;

	/**
	 * The body is parsed here only when length is positive or -1 (unknown). It is skipped when
	 * status is 204, 302 or 303 and a "location" header is also present. In those cases the stream
	 * stays unread until getResponse or getInputStream.
	 */
	public HttpResponse(InputStream inputStream, Map<String, List<String>> headers, int status, String contentType, int length, String charset, String cookie, String split, Client client, SimpleClientDelegate delegate) {
		_charset = charset;
		_contentType = contentType;
		_status = status;
		_length = length;
		_inputStream = inputStream;
		_cookie = cookie;
		_split = split;
		_client = client;
		_delegate = delegate;
		_headers = headers;
		
		StringBuilder msg = new StringBuilder();
		
		// After connection is made through the client
		if (_client.shouldOuput(Client.OUTPUT_MODE.INFO)) {
			msg.append("HTTP Response Code: ")
				.append(_status)
				.append(" Content Type: ")
				.append(_contentType)
				.append(" Charset: ")
				.append(_charset)
				.append(" Length: ")
				.append(_length);
			Log.i(_TAG, msg.toString());
			// Cleared so the DEBUG block below can reuse the same builder.
			msg.delete(0, msg.length());
		}
		if (_client.shouldOuput(Client.OUTPUT_MODE.DEBUG)) {
			msg.append("Response Headers: ");
			for(Map.Entry<String, List<String>> header : _headers.entrySet()) {
				msg.append(header.getKey())
					.append("= ")
					.append(header.getValue())
					.append(",");
			}
			// Drops the trailing comma. With no headers it trims the space after the label
			// instead.
			msg.delete(msg.length() - 1, msg.length());
			Log.d(_TAG, msg.toString());
			msg.delete(0, msg.length());
		}
		
		// process the response, unless it is a redirect carrying a location header
		if((_length > 0 || _length == -1) && 
				((status != HttpURLConnection.HTTP_NO_CONTENT && status != HttpURLConnection.HTTP_MOVED_TEMP && status != HttpURLConnection.HTTP_SEE_OTHER) ||
						!headers.containsKey("location")))
			_parse();
	}
	
	/**
	 * Reads the response body and converts it into a native object according to its content type
	 */
	private void _parse() {		
		if (_contentType.equals("text/xml")
				|| _contentType.equals("application/xml")
				|| _contentType.equals("application/json")) {
			// Reads the whole stream, so for these three types _response is set before parsing and
			// the stream is drained.
			this._response = this._convertStreamToString(this._inputStream);
		
			if (this._client.shouldOuput(Client.OUTPUT_MODE.VERBOSE))
				Log.v(_TAG, "Response Body: " + this._response);
		}
		
		if (this._contentType.equals("text/xml") || this._contentType.equals("application/xml")) {
			try {
				// With no split, the whole document becomes one object. With a split, rows are
				// handed to the delegate in batches while parsing.
				if (_split == null &&_response != null)
					_responseObject = Client.parseXML(_response);
				else if (_response != null)
					_responseObject = Client.parseXML(_response, _split, _client, _delegate);
				else 
					_responseObject = Client.parseXML(_inputStream);
			} catch (ClientException e) {
				// On any parse failure the delegate is told and _responseObject stays null.
				if (_delegate != null) _delegate.handleError(e, _client);
			} catch (IOException e) {
				if (_delegate != null) _delegate.handleError(e, _client);
			} catch (ParserConfigurationException e) {
				if (_delegate != null) _delegate.handleError(e, _client);
			} catch (SAXException e) {
				if (_delegate != null) _delegate.handleError(e, _client);
			}
		} else if (this._contentType.equals("application/json")) {
			try {
			if (_response != null)
				_responseObject = Client.parseJSON(_response);
			else if (_inputStream != null)
				_responseObject = Client.parseJSON(_inputStream);
			} catch (IOException e) {
				if (_delegate != null) _delegate.handleError(e, _client);
			}
		} else if (this._contentType.equals("text/html")) {
			try {
				// HTML goes through the reader that drops style blocks and closes the stream.
				_response = this._convertStreamToString(this._inputStream, _length);
			} catch (IOException e) {
				if (_client.getDelegate() != null) _client.getDelegate().handleError(e, _client);
			}
			// If the read above failed, getResponse may read again, or yield "" for a 3xx status.
			_responseObject = this.getResponse();	
		} else
			_responseObject = Client.parseURL(this.getResponse());
	}
	
	/**
	 * Read the stream into a String, skipping style blocks
	 * @param is
	 * @param length
	 * @return
	 * @throws IOException 
	 */
	private static String _convertStreamToString(InputStream is, int length) throws IOException {	
	        BufferedReader reader = new BufferedReader(new InputStreamReader(is), 32768); // 32KB buffer
	        
	        StringBuilder sb;
	        // -1 means the length is unknown; any other value presizes the builder.
	        if(length == -1)
	        	sb = new StringBuilder();
	        else{
	        	sb = new StringBuilder(length);
	        }
	        String line;
	        // flag for style tag
	        boolean isStyleCSS = false;
	        // Every line from one containing "<style" through the one containing "</style" is
	        // dropped, both included. A line holding both tags is dropped too.
	        do {
				line = reader.readLine();
				if(line == null){
					break;
				}
				if (line.contains("<style"))
					isStyleCSS = true;
		        if (!isStyleCSS)
					sb.append(line + "\n");
		        if (line.contains("</style"))
					isStyleCSS = false;
			} while (true); // break once the end of the stream is reached
	        // Closes the stream, so it cannot be read a second time.
	        is.close();
	        // Strips NUL characters, e.g. "a\0b" becomes "ab".
	        return sb.toString().replaceAll("\0", "");
	}
	
	/**
	 * Reads to the end of the stream without closing it. On IOException the delegate is told and
	 * whatever was read so far is returned.
	 */
	public String _convertStreamToString(InputStream is) {
	    // read the stream line by line, terminating every line with a linefeed
	    StringBuilder sb = new StringBuilder();
	    String line;

	    try {
	        BufferedReader reader = new BufferedReader(new InputStreamReader(
	                is));
	        while ((line = reader.readLine()) != null) {
	            sb.append(line).append('\n');
	        }
	    }  catch (IOException e) {
			if (_client.getDelegate() != null) _client.getDelegate().handleError(e, _client);
	    }
	   
	    return sb.toString();
	}
	
	// Getters
	/**
	 * Get the contents of the response as a String
	 * @return the response as a String
	 * 		- empty String if status of response is between 300 and 400 (redirect or error)
	 * 		- the complete response of the request
	 * 		- null if the status is -1 or an IOException is thrown 
	 */
	public String getResponse() {
		// Read once and cached, so later calls return the same string. A 3xx status gives ""
		// without touching the stream, and status -1 returns null.
		if (_response == null) {
			if(_status >= 300 && _status < 400) {
				_response = "";
			} else if(_status != -1) {
				try {
					_response = _convertStreamToString(_inputStream, _length);
				} catch (IOException e) {
					if (_client.getDelegate() != null) _client.getDelegate().handleError(e, _client);
				}
			}
			
		}
		return _response;
	}
	
	public String getCharset() {
		return _charset;
	}
	
	public String getContentType() {
		return _contentType;
	}
	
	public int getStatus() {
		return _status;
	}
	
	public String getCookie() {
		return _cookie;
	}
	
	public int getLength() {
		return _length;
	}

	/**
	 * Return the raw InputStream
	 * @return raw InputStream
	 */
	public InputStream getInputStream() {
		// Once the body has been read into a String, the stream is already drained.
		if (_response != null && _response.length() > 0) {
			Log.e("HttpResponse", "Object already converted to a String, input stream will be empty");
		}
		return _inputStream;
	}

	/**
	 * Return the response object
	 * @return the native but processed object
	 */
	public Object getResponseObject() {
		return _responseObject;
	}

	/**
	 * Gets the Headers of the Http Response made
	 * @return headers
	 */
	public Map<String, List<String>> getHeaders() {
		return _headers;
	}
}
