package com.caltetia.sdk.client;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.caltetia.sdk.RecordMap;
import com.caltetia.sdk.client.exceptions.ClientException;
import com.caltetia.sdk.client.exceptions.NoContentTypeException;
import com.caltetia.sdk.client.interfaces.FullClientDelegate;
import com.caltetia.sdk.client.interfaces.SimpleClientDelegate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Client is an HTTP-enabled class that allows Objects to get and put data over the internet.
 * Client uses AsyncHttpRequest to perform the HTTP tasks. A separate thread is created in order to
 * allow execution without interrupting the user experience.
 *
 */
@SuppressLint("NewApi")
public class Client implements HttpDelegate {

    private static final String _TAG = "com.caltetia.sdk.client.Client";

    /**
     * Default values of connection parameters
     */
    public static final float CLIENT_DEFAULT_TIMEOUT = 90; //90 seconds

    /**
     * Time (in seconds) between retries
     */
    public static final int CLIENT_DEFAULT_WAIT = 10;
    /**
     * Combined values turn on more than one level. NONE silences all output and ALL enables every
     * level.
     */
    public enum OUTPUT_MODE { NONE, INFO, DEBUG, INFO_AND_DEBUG, VERBOSE, INFO_AND_VERBOSE, DEBUG_AND_VERBOSE, ALL }
    private OUTPUT_MODE _mode = OUTPUT_MODE.NONE;

    /**
     * Given an OUTPUT_MODE and the current output level setting (_mode), this method
     * returns true or false depending on whether or not the output should be logged
     * @param mode          The output mode we want to log
     * @return              Whether or not the given ouput mode should be logged
     */
    boolean shouldOuput(OUTPUT_MODE mode){
        // A NONE request is never logged, whatever the current mode.
        if(mode == OUTPUT_MODE.NONE || _mode == OUTPUT_MODE.NONE) return false;
        if(_mode == OUTPUT_MODE.ALL) return true;

        // A combined mode passed in is checked only against the level it is grouped with here.
        // INFO_AND_VERBOSE counts as INFO, and DEBUG_AND_VERBOSE counts as DEBUG.
        if (mode == OUTPUT_MODE.INFO || mode == OUTPUT_MODE.INFO_AND_VERBOSE || mode == OUTPUT_MODE.INFO_AND_DEBUG){
            if (_mode == OUTPUT_MODE.INFO || _mode == OUTPUT_MODE.INFO_AND_DEBUG || _mode == OUTPUT_MODE.INFO_AND_VERBOSE){
                return true;
            }
        }

        if (mode == OUTPUT_MODE.DEBUG || mode == OUTPUT_MODE.DEBUG_AND_VERBOSE){
            if (_mode == OUTPUT_MODE.DEBUG || _mode == OUTPUT_MODE.INFO_AND_DEBUG || _mode == OUTPUT_MODE.DEBUG_AND_VERBOSE){
                return true;
            }
        }

        // VERBOSE output needs a current mode that names VERBOSE, so INFO_AND_DEBUG does not
        // enable it.
        if (mode == OUTPUT_MODE.VERBOSE){
            if (_mode == OUTPUT_MODE.VERBOSE || _mode == OUTPUT_MODE.INFO_AND_VERBOSE || _mode == OUTPUT_MODE.DEBUG_AND_VERBOSE){
                return true;
            }
        }

        return false;
    }

    /**
     * The URL of the web service you want to send data to
     */
    private URL _url;

    /**
     * The desired timeout after which you want the connection to timeout and retry.
     */
    private float _timeout;

    /**
     * The number of times the request has been sent
     */
    private int _retries;

    /**
     * Whether the last request has finished, so the next send starts a new count
     */
    private boolean _completed;

    /**
     * The number of times you want to attempt to complete the task and get a success response from the web service
     */
    private int _attempts;

    /**
     * Delegate that is notified when the task completes and MUST implement a call back method
     * <code>processResponse(Object responseObject, Client client)</code>. This method can be used to process 
     * the response object if no exceptions are thrown. If no delegate exists, a synchronous task will be 
     * executed.
     */
    private SimpleClientDelegate _delegate;
    
    /**
     * Optional - for sites requiring authentication
     */
    private String _username;
    
    /**
     * Optional - for sites requiring authentication
     */
    private String _password;
    
    /**
     * Asynchronous task that allows calls to the web service to take place.
     */
    private AsyncHttpRequest _task;

    /**
     * A dictionary containing headers that are sent with the web service request.
     */
    private RecordMap<String, String> _headers;
    
    /**
     * A dicionary containing the request object that is sent to the web service.
     */
    private RecordMap<String, Object> _request;

    /**
     * The split parsing key.
     */
    private String _splitParsing;
    
    /**
     * The response that was sent back from the web service.
     */
    private HttpResponse _response;
    
    /**
     * The status code of the response
     */
    private int _status;
    
    /**
     * The date on which the parsed data was last updated.
     */
    private Timestamp _lastUpdated;
    
    /**
     * The content type of the response
     */
    private String _contentType;
    
    /**
     * The charset of the response
     */
    private String _charset;

    /**
     * This is the attempt limit. onFailure retries only while the send count is below this value
     * minus one.
     */
    public static final int CLIENT_DEFAULT_RETRIES = 30;      //Default amount of retries before failure

    /**
     * Leaves URL, timeout and attempts unset and skips the connection properties set below.
     * Nothing in this class sets the URL afterwards.
     */
    public Client() {
    }
    
    /**
     * Designated initializer
     *
     * @param url       The url of the server to which you want to send data to.
     * @param timeout   The number of seconds you want before the client
     * @param retries   The number of times the client should retry the task in the event of a timeout
     * @param delegate  The object you want to receive notificaiton from once the callback is completed
     * @param username  The username required for authentication (if required)
     * @param password  The password requried for authentication (if required)
     */
    public Client(URL url,float timeout,int retries,SimpleClientDelegate delegate,String username,String password) {
        // A null delegate makes send run synchronously. Username and password are used only when
        // both are given.
        _url = url;
        _timeout = timeout;
        // The retries argument is stored as the attempt limit. _retries is the send counter.
        _attempts = retries;
        _delegate = delegate;
        _username = username; 
        _password = password; 
        // The counter starts at zero and is raised by every send call.
        _retries = 0;

        // Disable connection pooling on old API levels and automatic retries of POST requests
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            // System properties are process-wide, so this affects every HTTP connection in the
            // app, not only this client.
            System.setProperty("http.keepAlive", "false");
        }
        // Keeps the HTTP stack from resending a POST on its own. Repeats go through onFailure
        // instead.
        System.setProperty("sun.net.http.retryPost", "false");

    }
    
    /**
     * Deprecated initializer - uses default timeout of 90 seconds and 30 attempts
     * @deprecated
     * @param url The url of the server to which you want to send data to.
     */
    @Deprecated
    public Client(URL url) {
        this(url,CLIENT_DEFAULT_TIMEOUT);
    }

    /**
     * Deprecated initializer
     * @deprecated
     * @param url       The the url of the server to which you want to send data to.
     * @param timeout   The number of seconds you want before the client
     */
    @Deprecated
    public Client(URL url, float timeout) {
        this(url,timeout,CLIENT_DEFAULT_RETRIES);
    }

    /**
     * Deprecated initializer - uses default timeout of 90 seconds
     * @deprecated
     * @param url     The the url of the server to which you want to send data to.
     * @param retries The number of times the client should retry the task in the event of a timeout
     */
    @Deprecated
    public Client(URL url, int retries) {
        this(url,CLIENT_DEFAULT_TIMEOUT, retries);
    }

    /**
     * Deprecated initializer
     * @param url       The url of the server to which you want to send data to.
     * @param timeout   The number of seconds you want before the client
     * @param retries   The number of times the client should retry the task in the event of a timeout
     */
    @Deprecated
    public Client(URL url, float timeout, int retries) {
        this(url,timeout,retries,null);
    }

    /**
     * Deprecated initializer - uses timeout of 90 seconds and 30 attempts
     * @param   url         The the url of the server to which you want to send data to.
     * @param   delegate    The object you want to receive notificaiton from once the callback is completed
     */
    @Deprecated
    public Client(URL url, SimpleClientDelegate delegate) {
        this(url,CLIENT_DEFAULT_TIMEOUT, delegate);
    }

    /**
     * Deprecated initializer - uses 30 attempts
     * @param url       The the url of the server to which you want to send data to.
     * @param timeout   The number of seconds you want before the client
     * @param delegate  The object you want to receive notificaiton from once the callback is completed 
     */
    @Deprecated
    public Client(URL url, float timeout, SimpleClientDelegate delegate) {
        this(url,timeout,CLIENT_DEFAULT_RETRIES,delegate);
    }
    
    /**
     * Deprecated initializer - uses timeout of 90 seconds
     * @param url       The the url of the server to which you want to send data to.
     * @param retries   The number of times the client should retry the task in the event of a timeout
     * @param delegate  The object you want to receive notificaiton from once the callback is completed 
     */
    @Deprecated
    public Client(URL url, int retries, SimpleClientDelegate delegate) {
        this(url,CLIENT_DEFAULT_TIMEOUT, retries, delegate);
    }

    /**
     * Deprecated initializer
     * @param url       The the url of the server to which you want to send data to.
     * @param timeout   The number of seconds you want before the client
     * @param retries   The number of times the client should retry the task in the event of a timeout
     * @param delegate  The object you want to receive notificaiton from once the callback is completed 
     */
    @Deprecated
    public Client(URL url, float timeout, int retries, SimpleClientDelegate delegate) {
        this(url,timeout,retries,delegate,null,null);
    }
    
    /**
     * Specialized initializer (uses timeout of 90 seconds and 30 attempts)
     * @param url       The url of the server to which you want to send data to.
     * @param username  The username required for authentication (if required)
     * @param password  The password requried for authentication (if required)
     */
    public Client(URL url,String username,String password) {
        this(url,CLIENT_DEFAULT_TIMEOUT,username,password);
    }

    /**
     * Specialized initializer (uses 30 attempts)
     * @param url       The the url of the server to which you want to send data to.
     * @param timeout   The number of seconds you want before the client
     * @param username  The username required for authentication (if required)
     * @param password  The password requried for authentication (if required)
     */
    public Client(URL url, float timeout, String username,String password) {
        this(url,timeout,CLIENT_DEFAULT_RETRIES,username,password);
    }

    /**
     * Specialized initializer (uses timeout of 90 seconds)
     * @param url       The the url of the server to which you want to send data to.
     * @param retries   The number of times the client should retry the task in the event of a timeout
     * @param username  The username required for authentication (if required)
     * @param password  The password requried for authentication (if required)
     */
    public Client(URL url, int retries,String username,String password) {
        this(url,CLIENT_DEFAULT_TIMEOUT, retries,username,password);
    }

    /**
     * Specialized initializer
     * @param url       The the url of the server to which you want to send data to.
     * @param timeout   The number of seconds you want before the client
     * @param retries   The number of times the client should retry the task in the event of a timeout
     * @param username  The username required for authentication (if required)
     * @param password  The password requried for authentication (if required)
     */
    public Client(URL url, float timeout, int retries,String username,String password) {
        this(url,timeout,retries,null,username,password);
    }

    /**
     * Specialized initializer (uses timeout of 90 seconds and 30 attempts)
     * @param url       The url of the server to which you want to send data to
     * @param delegate  The object you want to receive notificaiton from once the callback is completed 
     * @param username  The username required for authentication (if required)
     * @param password  The password requried for authentication (if required)
     */
    public Client(URL url, SimpleClientDelegate delegate,String username,String password) {
        this(url,CLIENT_DEFAULT_TIMEOUT,delegate,username,password);
    }

    /**
     * Specialized initializer (uses 30 attempts)
     * @param url       The the url of the server to which you want to send data to.
     * @param timeout   The number of seconds you want before the client
     * @param delegate  The object you want to receive notificaiton from once the callback is completed 
     * @param username  The username required for authentication (if required)
     * @param password  The password requried for authentication (if required)
     */
    public Client(URL url, float timeout, SimpleClientDelegate delegate,String username,String password) {
        this(url,timeout,CLIENT_DEFAULT_RETRIES,delegate,username,password);
    }
    
    /**
     * Specialized initializer (uses timeout of 90 seconds)
     * @param url       The the url of the server to which you want to send data to.
     * @param retries   The number of times the client should retry the task in the event of a timeout
     * @param delegate  The object you want to receive notificaiton from once the callback is completed 
     * @param username  The username required for authentication (if required)
     * @param password  The password requried for authentication (if required)
     */
    public Client(URL url, int retries, SimpleClientDelegate delegate,String username,String password) {
        this(url,CLIENT_DEFAULT_TIMEOUT, retries, delegate,username,password);
    }



    /**
     * Convenience method calls <code>send(null, null)</code>.
     */
    public void send() {
        // The cast selects the headers-and-data overload, because two bare nulls would match more
        // than one send method.
        send(null,(RecordMap<String, Object>) null);
    }
    
    /**
     * Convenience method calls <code>send(data, "application/x-www-form-urlencoded")</code>.
     * @param data The object you want to send.
     */
    public void send(RecordMap<String, Object> data) {
        // Form encoding is the body type used when the caller names none.
        send(data, "application/x-www-form-urlencoded");
    }

    /**
     * Convenience method calls <code>send(headers, data)</code>.
     * @param data The object you want to send.
     * @param contentType the content type of your data
     */
    public void send(RecordMap<String, Object> data, String contentType) {
        RecordMap<String,String> headers = new RecordMap<String, String>();
        // The key is lower case to match the lookups in the main send overload.
        headers.put("content-type",contentType);
        send(headers,data);
    }

    /**
     * Sends data to the web service specified in your client initialization. This method first schedules
     * the task. Once the task starts executing in it's own thread, one of two paths are followed:
     * 
     * Synchronous Request<code>doInBackground(Object... params)</code>
     * Asynchronous Request:<code>processResponse(Object sentData, Client client)</code> 
     * or <code>onFailure(Exception e)</code>
     *
     * If a delegate exists, the latter is followed.  Otherwise, the former is followed.
     *
     * @param headers  headers to be sent with your request
     * @param data     The object you want to send.
     */
    public void send(RecordMap<String, String> headers, RecordMap<String, Object> data)
    {
        String httpPost;
        String urlString;
        int sdkver = Build.VERSION.SDK_INT;

        // Counted on every call, including calls from ClientRetryTask, so it holds the number of
        // sends of the current request so far.
        if (_completed) {
            _retries = 0;
            _completed = false;
        }
        _retries++;

        // Kept so that a retry can resend the same body.
        _request = data;
        if(headers == null){
            _headers = new RecordMap<String, String>();
        }else{
            // Keys are lower-cased so the checks for "content-type", "accept" and "user-agent"
            // below match whatever casing the caller used. The caller's map is copied, not
            // changed.
            _headers = _keyToLowerCase(headers);
        }


        if (shouldOuput(OUTPUT_MODE.INFO))
        {
            if (data != null && data.size() != 0){
                Log.i(_TAG, "HTTP POST to URL: " + _url.toString());
            }else{
                Log.i(_TAG, "HTTP GET to URL: "  + _url.toString());
            }
        }
        // Only a request with a body needs a content type. A GET goes without one.
        if (!_headers.containsKey("content-type")){
            if (_request!= null && _request.size() > 0){
                NoContentTypeException e = new NoContentTypeException("No content-type set. You must set a content-type header for post requests");
                if (_delegate == null) throw e;
                _delegate.handleError(e, this);
                return;
            }
        }

        // Defaults are added only when the caller did not supply the header.
        if (!_headers.containsKey("accept")){
            _headers.put("accept", "text/html,application/json,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
        }
        if (!_headers.containsKey("user-agent")){
            String androidVersion = Build.VERSION.RELEASE;
            _headers.put("user-agent","CPMClient/v1.00 (Android " + androidVersion + ")");
        }

        
        // Stays empty for a GET and for any content type other than form, XML or JSON.
        httpPost = "";
        if (_request != null && _request.size() > 0){
            // contains() lets parameters such as a charset follow the media type.
            if (_headers.getString("content-type").contains("application/x-www-form-urlencoded")){
                //URL Encode String
                urlString = "";
                for(Map.Entry<String, Object> entry  : data.entrySet()){
                    Object apiObj = entry.getValue();

                    if(apiObj instanceof Map){
                        ClientException e = new ClientException("Nested datastructure not allowed when content-type is application/x-www-form-urlencoded.");
                        if (_delegate == null) throw e;
                        _delegate.handleError(e,this);
                        return;
                    }
                    // Keys are trimmed but not encoded. Values are encoded from their toString(),
                    // and every pair ends in '&'.
                    urlString += entry.getKey().trim() + "=" + urlEncode(apiObj.toString()) + "&";
                }
                // Drops the trailing '&'. For example, {a="x y", b="1"} becomes "a=x+y&b=1", in
                // the map's iteration order.
                httpPost = urlString.substring(0, urlString.length() - 1);
            }
            else if (_headers.getString("content-type").contains("text/xml")
                    || _headers.getString("content-type").contains("application/xml")){

                //XML Encode String
                urlString = "";
                for (Map.Entry<String, Object> entry  : data.entrySet()){
                    String encoding = null;
                    // Only a quoted charset is recognised. An unquoted charset, or none, falls
                    // back to UTF-8.
                    if(_headers.getString("content-type").contains("charset=\"")){
                        int startIndex = _headers.getString("content-type").lastIndexOf("charset=\"");
                        startIndex += 9;
                        // 9 is the length of charset=", and length-1 drops the closing quote, so
                        // text/xml; charset="ISO-8859-1" gives ISO-8859-1. The quoted charset has
                        // to end the header value.
                        int endIndex = _headers.getString("content-type").length() - 1;
                        encoding = _headers.getString("content-type").substring(startIndex,endIndex);
                    }else{
                        encoding = "UTF-8";
                    }

                    // Each top-level entry gets its own declaration, so data is expected to hold a
                    // single root key.
                    urlString += "<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>";
                    // The root value has to be a RecordMap, because any other type fails this
                    // cast.
                    urlString += _constXML(entry.getKey(),(RecordMap<String,Object>) entry.getValue());
                }
                httpPost = urlString;
            }
            else if (_headers.getString("content-type").contains("application/json")){
                if (data != null){
                    urlString = _constJSON(data);
                    httpPost += urlString;
                }else{
                    Log.e("Client", "JSON Construction failed. Object 'data' is null.");
                }
            }
            if (this.shouldOuput(OUTPUT_MODE.VERBOSE)){
                Log.v(_TAG,"Request Body: " + httpPost);
            }
        }


        //If no delegate exists, we perform a synchronous request
        if (_delegate == null)
        {
            if (shouldOuput(OUTPUT_MODE.INFO)) Log.i(_TAG, "Synchronous Request");

            // The authenticated request is used only when both username and password are present.
            if (_username != null && _password != null){
                _task = new AsyncHttpRequest(this,_url,_headers,_timeout,_username, _password);
            }else{
                _task = new AsyncHttpRequest(this,_url,_headers,_timeout);
            }
            // executeOnExecutor exists from API 11 on, and the class-level NewApi suppression
            // covers it. The thread pool keeps this request from queuing behind other AsyncTasks.
            if (sdkver >= 11) {
                try {
                    // An empty string stands for "no body" when there is no request map.
                    if (_request == null) _response = ((AsyncHttpRequest)_task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "")).getResponse();
                    else _response = ((AsyncHttpRequest)_task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, httpPost)).getResponse();
                } catch (InterruptedException e) {
                    // An interrupt or execution failure while obtaining the response becomes a
                    // ClientException. send declares no checked exceptions, so it reaches the
                    // caller unchecked.
                    throw new ClientException(e.getMessage());
                } catch (ExecutionException e) {
                    throw new ClientException(e.getMessage());
                }
            } else{
                try {
                    if(_request == null) _response = ((AsyncHttpRequest)_task.execute("")).getResponse();
                    else _response = ((AsyncHttpRequest)_task.execute(httpPost)).getResponse();
                } catch (InterruptedException e) {
                    throw new ClientException(e.getMessage());
                } catch (ExecutionException e) {
                    throw new ClientException(e.getMessage());
                }
            }
            try
            {
                // If the task produced no response, the NullPointerException below is rethrown as
                // ClientException.
                _contentType = _response.getContentType();
                _charset = _response.getCharset();
                _status = _response.getStatus();
            } catch (NullPointerException e) {
                throw new ClientException(e.getMessage());
            }

        }
        else	//Otherwise, we perform an asynchronous request
        {
            // Results arrive later through onSuccess or onFailure, which this client implements as
            // the HttpDelegate.
            if (shouldOuput(OUTPUT_MODE.INFO)) Log.i(_TAG, "Asynchronous Request");

            if (_username != null && _password != null){
                _task = new AsyncHttpRequest(this,_url,_headers,_timeout,_username, _password);
            }else{
                _task = new AsyncHttpRequest(this,_url,_headers,_timeout);
            }
            if (_request == null) {
                if(sdkver >= 11) _task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
                else _task.execute("");
            } else {
                if(sdkver >= 11) _task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, httpPost);
                else _task.execute(httpPost);
            }
        }
    }
    
    /**
     * Parses InputStream data through the XMLParser delegates, and returns the parsed values.
     * @param stream the InputStream from which you want to parse.
     * @return a dictionary of the parsed values.
     * @throws ClientException when one or more elements cannot be parsed
     * @throws IOException there's a problem reading the data
     * @throws ParserConfigurationException a serious configuration error
     * @throws SAXException encapsulate a general SAX error or warning
     */
    public static RecordMap<String, Object> parseXML(InputStream stream) throws ClientException, IOException, ParserConfigurationException, SAXException{
        return _parseXML(stream, null, null, null, null);
    }

    /**
     * Parses InputStream data through the XMLParser delegates, and returns the parsed values.  If client is not null,
     * this method also splits the data at the root object (if it exists) defined by <code>splitParsing</code>
     * 
     * @param stream        the InputStream from which you want to parse.
     * @param splitParsing  the key at the start of the array
     * @param client        the client that requested the XML parsing from the server
     * @param delegate      the object that will process the split response once each object is parsed
     * @return a dictionary of the parsed values.
     * @throws ClientException when one or more elements cannot be parsed
     * @throws IOException there's a problem reading the data
     * @throws ParserConfigurationException a serious configuration error
     * @throws SAXException encapsulate a general SAX error or warning
     */
    public static RecordMap<String,Object> parseXML(InputStream stream, String splitParsing, Client client, @SuppressWarnings("rawtypes") SimpleClientDelegate delegate) throws ClientException, IOException, ParserConfigurationException, SAXException{
        return _parseXML(stream, null, splitParsing, client, delegate);
    }

    /**
     * Parses String data through the XMLParser delegates, and returns the parsed values.
     * @param string the string from which you want to parse.
     * @return a dictionary of the parsed values.
     * @throws ClientException when one or more elements cannot be parsed
     * @throws IOException there's a problem reading the data
     * @throws ParserConfigurationException a serious configuration error
     * @throws SAXException encapsulate a general SAX error or warning
     */
    public static RecordMap<String,Object> parseXML(String string) throws ClientException, IOException, ParserConfigurationException, SAXException{
        return _parseXML(null, string, null, null, null);
    }

    /**
     * Parses String data through the XMLParser delegates, and returns the parsed values.  If client is not null, 
     * this method also splits the data at the root object (if it exists) defined by <code>splitParsing</code>
     * 
     * @param string        the str from which you want to parse.
     * @param splitParsing  the key at the start of the array
     * @param client        the client that requested the XML parsing from the server
     * @param delegate      the object that will process the split response once each object is parsed
     * @return a dictionary of the parsed values.
     * @throws ClientException when one or more elements cannot be parsed
     * @throws IOException there's a problem reading the data
     * @throws ParserConfigurationException a serious configuration error
     * @throws SAXException encapsulate a general SAX error or warning
     */
    public static RecordMap<String, Object> parseXML(String string, String splitParsing, Client client, @SuppressWarnings("rawtypes") SimpleClientDelegate delegate) throws ClientException, IOException, ParserConfigurationException, SAXException{
        return _parseXML(null, string, splitParsing, client, delegate);
    }

    /*
     * Parses either InputStream or String data through the XMLParser delegates, and returns the parsed values.  If client is not null,
     * this method also splits the data at the root object (if it exists) defined by <code>splitParsing</code>
     */
    private static RecordMap<String, Object> _parseXML(InputStream stream, String string, String splitParsing, Client client, @SuppressWarnings("rawtypes") SimpleClientDelegate delegate) throws ClientException, IOException, ParserConfigurationException, SAXException{
        // XMLParser keys elements on their local names, which only a namespace-aware parser reports.
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XMLReader parser = factory.newSAXParser().getXMLReader();
        try {
            // Turning off external entities stops the parser from reading files or URLs named in a
            // DOCTYPE. If the parser does not support these features, parsing continues with its
            // defaults.
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException e) {
            // The parser does not support these features
        }
        // Without a split key, the whole document goes to one XMLParser. With a key, the XMLParser
        // also gets the delegate and client so it can hand off the split objects.
        if (splitParsing == null){
            parser.setContentHandler(new XMLParser());    // Adds the regular xml parser to the xmlreader
        }else{
            parser.setContentHandler(new XMLParser(delegate, client, splitParsing));	// Adds individual parsers for arrays to parser
        }

        // stream takes precedence. When stream is null, string has to be non-null.
        if(stream == null){
            parser.parse(new InputSource(new StringReader(string)));
        }else{
            parser.parse(new InputSource(stream));
        }

        // The cast holds because both branches above install an XMLParser.
        return ((XMLParser) parser.getContentHandler()).getParsedXml();
    }

    /**
     * Parses InputStream data through the JSONParser delegate, and returns an array of the parsed values.
     * @param stream the InputStream from which you want to parse.
     * @return a dictionary of the parsed values.
     * @throws IOException there's a problem reading the data
     * @throws ClientException when one or more elements cannot be parsed
     */
    public static RecordMap<String,Object> parseJSON(InputStream stream) throws ClientException, IOException{
        return _parseJSON(stream, null);
    }

    /**
     * Parses String data through the JSONParser delegate, and returns an array of the parsed values.
     * @param string the string from which you want to parse.
     * @return a dictionary of the parsed values.
     * @throws IOException there's a problem reading the data
     * @throws ClientException when one or more elements cannot be parsed
     */
    public static RecordMap<String,Object> parseJSON(String string) throws ClientException, IOException{
        return _parseJSON(null, string);
    }

    /*
     * Parses either InputStream or String data through the JSONParser delegate, and returns an array of the parsed values.
     */
    public static RecordMap<String,Object> _parseJSON(InputStream stream, String string)throws ClientException, IOException{
        JSONParser json = new JSONParser();
        RecordMap<String, Object> parsedVals = null;

        // If both inputs are null, the result is null.
        if(stream == null){
            if(string != null){
                parsedVals = json.fromJSON(string);
            }
        }else{
            try
            {
                // Reads the stream to its end and closes it.
                // The text is decoded as UTF-8 whatever the response charset.
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int count;
                while ((count = stream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, count);
                }
                parsedVals = json.fromJSON(new String(buffer.toByteArray(),"UTF-8"));
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException is printed and passed on to the caller.
                throw e;
            } finally {
                stream.close();
            }
        }

        return parsedVals;
    }

    /**
     * Parses String data returned from the Web Service determined by x-www-form-URLencoded content type.
     * @param rawString to be url decoded
     */
    public static Object parseURL(String rawString){

        // Empty input returns "", not a list. rawString has to be non-null.
        if (rawString.length() == 0) return "";
        ArrayList<RecordMap<String,String>> parsedUrl = new ArrayList<RecordMap<String, String>>();


        // The result holds one RecordMap per line that has at least one pair. For example,
        // "a=1&b=2\nc=3" gives [{a=1, b=2}, {c=3}].
        String[] lines = rawString.split("\n");	//split the string by line
        for(String line : lines) {
            RecordMap<String, String> args = new RecordMap<String, String>();
            String[] words = line.split("&"); //split each line into its saved words
            for (String wordValuePair : words) {
                // Splits at the first '=', so "k=a=b" maps k to "a=b". Pieces with no '=' are
                // dropped, and only values are URL-decoded.
                int x = wordValuePair.indexOf('=');
                if (x != -1){
                    String word = wordValuePair.substring(0, x);
                    String value = wordValuePair.substring(x + 1);
                    args.put(word,urlDecode(value));
                }
            }
            if(args.size() > 0) parsedUrl.add(args);
        }
        // No line had a key=value pair, so the input is returned unchanged as a String.
        if(parsedUrl.size() == 0) return rawString;	//isn't in fact URLencoded

        return parsedUrl;
    }

    
    /**
     * Test Drive Construct XML
     * @param rootName root node of the xml object
     * @param object   object to be encoded
     * @return XML object encoded to string
     */
    public String testConstXml(String rootName, RecordMap<String,Object> object){
    	// Exposes _constXML so it can be exercised directly.
    	return this._constXML(rootName, object);
    }
    
    /**
     * Constructs XML string to be sent with POST request
     *
     * @param rootName  root node of the xml object
     * @param object    object to be encoded
     * @return XML object encoded to string
     */
    private String _constXML(String rootName, RecordMap<String,Object> object){

        // With root "item", {"@id"="7", "name"="A&B", "tag"=null} gives <item
        // id="7"><name>A&amp;B</name><tag /></item>. Child order follows the map.
        String xmlString = "";

        // Open Root Tag
        xmlString += "<" + rootName + ">";

        // Create Child Tags
        for(Map.Entry<String, Object> entry : object.entrySet()){
            String key = entry.getKey();
            Object value = entry.getValue();

            // Empty Key = Inner Text
            if (key.length() == 0){
                // With an empty root, _constXML yields "<>...</>". substring(2, length-3) strips
                // those wrappers so only the children are inlined, e.g. {"x"="1"} adds <x>1</x>.
                if(value instanceof RecordMap){
                    String attributesString = _constXML(key, (RecordMap<String,Object>)value);
                    xmlString += attributesString.substring(2, attributesString.length() - 3);
                }else{
                    // A non-map value under an empty key becomes the escaped text of the current
                    // element, and it has to be non-null.
                    xmlString += xmlEncode(value.toString());
                }
                continue;
            }

            // Key Includes @ = Attribute
            if(key.startsWith("@")){
                StringBuilder builder = new StringBuilder(xmlString);
                // The index points just past "<" + rootName, so the attribute lands in the
                // opening tag even after child tags were appended. Several attributes are all
                // inserted at this spot, so later ones appear before earlier ones.
                int index = rootName.length() + 1;
                String insert = " " + key.substring(1) + "=\"" + xmlEncode(value.toString()).replace("\"", "&quot;") + "\"";
                builder.insert(index, insert);
                xmlString = builder.toString();
                continue;
            }

            // Value is ArrayList
            if(value instanceof ArrayList){
                // Only ArrayList is expanded, with the key tag repeated once per element and map
                // elements recursed. Other collection types fall through to toString().
                ArrayList list = (ArrayList) value;
                for(int i = 0; i < list.size(); i++){
                    Object listValue = list.get(i);
                    if(listValue instanceof RecordMap){
                        xmlString += _constXML(key, (RecordMap<String, Object>) listValue);
                    }else{
                        xmlString += "<" + key + ">" + xmlEncode(listValue.toString()) + "</" + key + ">";
                    }
                }
                continue;
            }

            // Value is Dictionary
            if(value instanceof RecordMap){
                xmlString += _constXML(key, (RecordMap<String,Object>)value);
                continue;
            }

            // Value is String or Empty
            if(value != null){
                xmlString += "<" + key + ">" + xmlEncode(value.toString()) + "</" + key + ">";
            }else{
                // A null value gives a self-closing tag.
                xmlString += "<" + key + " />";
            }

        }

        // Close Root Tag
        xmlString += "</" + rootName + ">";

        return xmlString;

    }

    /**
     * Constructs JSON object to be sent with POST request
     *
     * @param object    object to be encoded
     * @return JSON object encoded to String
     */
    private String _constJSON(RecordMap<String,Object> object){

        JSONParser json = new JSONParser();
        String jsonString = new String();

        // A null object gives an empty string, not null.
        if (object != null){
            jsonString = json.toJSON(object);
        }else{
            Log.e("Client", "JSON Construction failed. Object 'data' is null.");
        }

        return jsonString == null ? null : jsonString;

    }

    /**
     * Decodes ISO 8601 Date strings, with the optional exception Milliseconds
     * @param dateString String to be decoded into GregorianCalendar object
     * @return GregorianCalendar object parse with dateString's date
     * @throws ParseException when the date string cannot be parsed
     */
    @SuppressLint("SimpleDateFormat")
	public static Calendar dateDecode(String dateString) throws ParseException{
        String mask = null;

        TimeZone zone = TimeZone.getTimeZone("GMT");
        Calendar GreCal = Calendar.getInstance(zone);
        SimpleDateFormat format = new SimpleDateFormat();
        format.setTimeZone(zone);

        String copyString = dateString;		//Used to change the dateString without making it permanent

        // The string's length picks the format, and parsing is in GMT unless an offset is given.
        // Lengths from 20 to 25 take the suffix path, and any other length returns the current
        // time with no exception.
        switch (dateString.length()){
            case 10:    //yyyy-MM-dd
                format.applyPattern("yyyy-MM-dd'T'HH:mm:ss");
                // A date alone is read as midnight GMT.
                copyString = dateString + "T" + "00:00:00";
                GreCal.setTime(format.parse(copyString));
                break;

            case 19:	//yyyy-MM-ddTHH:mm:ss
                format.applyPattern("yyyy-MM-dd'T'HH:mm:ss");
                GreCal.setTime(format.parse(dateString));
                break;

            default:
                // This covers e.g. seconds followed by "Z" (20 characters) or by "+0100" (24
                // characters). parse() ignores trailing text the pattern does not cover, such as
                // fractional seconds.
                if (dateString.length() > 19 && dateString.length() < 26){ // T HH:mm:ss Z

                    if (dateString.endsWith("Z")){   //Ends with Z = UTC
                        copyString = dateString.subSequence(0, dateString.length()-1).toString();
                        format.applyPattern("yyyy-MM-dd'T'HH:mm:ss");
                        GreCal.setTime(format.parse(copyString));
                        break;
                    }else{
                        // Everything after the seconds is taken as the offset, e.g. "+0100" gives
                        // zone GMT+0100, and the 'Z' pattern letter reads the same offset from the
                        // string.
                        mask = dateString.substring(19);
                        zone = TimeZone.getTimeZone("GMT" + mask);
                        GreCal.setTimeZone(zone);
                        format.applyPattern("yyyy-MM-dd'T'HH:mm:ssZ");
                        GreCal.setTime(format.parse(dateString));
                    }
                }
                break;
        }
        return GreCal;
    }

    /**
     * Encodes ISO 8601 date string with optional millisecond exception.
     *
     * @param date GregorianCalendar object to be converted into ISO 8601 string
     * @return ISO 8601 date string representing GregorianCalendar object
     */
    public static String dateEncode(Calendar date){

        // Calendar months are zero-based, so index 2 prints as "03". Each field is then padded to
        // two digits.
        String month = "" + (date.get(Calendar.MONTH) + 1);			//Month always returned as one less
        month = (month.length() < 2) ? "0" + month : month;			//If there is no leading zero, we add one
        String day = "" + date.get(Calendar.DATE);
        day = (day.length() < 2) ? "0" + day : day;
        String hour = "" + date.get(Calendar.HOUR_OF_DAY);
        hour = (hour.length() < 2) ? "0" + hour : hour;
        String minute = "" + date.get(Calendar.MINUTE);
        minute = (minute.length() < 2) ? "0" + minute : minute;
        String second = "" + date.get(Calendar.SECOND);
        second = (second.length() < 2) ? "0" + second : second;
        // Takes the zone's offset at this date, so an offset of one hour yields "+01:00".
        int offset = date.get(Calendar.ZONE_OFFSET) + date.get(Calendar.DST_OFFSET);
        int absOffset = Math.abs(offset) / 60000;
        String mask = String.format(Locale.US, "%s%02d:%02d", offset < 0 ? "-" : "+", absOffset / 60, absOffset % 60);
        return date.get(Calendar.YEAR) + "-" + month + "-" + day + "T" + hour + ":" + minute + ":" + second + mask;
    }
    
    /**
     * Encodes string to avoid XML insertion.
     * @param str string to be encoded
     * @return Encoded string
     */
    public static String xmlEncode(String str){
    	// '&' is replaced first so the '&' in the "&lt;" and "&gt;" added below is not escaped
    	// again.
    	str = str.replaceAll("&", "&amp;");
    	str = str.replaceAll("<", "&lt;");
    	str = str.replaceAll(">", "&gt;");
    	return str;
    }
    
    /**
     * Decodes string embedded with xml encoding
     * @param str string to be decoded
     * @return decoded string
     */
    public static String xmlDecode(String str){
    	// Matching ignores case, so "&AMP;" is decoded as well.
    	str = str.replaceAll("(?i)&lt;", "<");
    	str = str.replaceAll("(?i)&gt;", ">");
    	str = str.replaceAll("(?i)&amp;", "&");
    	return str;
    }

    /**
     * Helper method to URL encode a string
     * @param str the string to encode
     * @return the encoded string
     */
    public static String urlEncode(String str){
    	// The single-argument URLEncoder turns spaces into '+'.
    	return URLEncoder.encode(str);
    }
    
    /**
     * Helper method to URL decode a string
     * @param str the string to decode
     * @return the decoded string
     */
    public static String urlDecode(String str){
    	// Turns '+' back into a space as well as decoding %xx escapes.
    	return URLDecoder.decode(str);
    }

    /**
     * Keys that differ only in case collapse into one entry, and the one iterated last wins. The
     * default locale is used.
     */
    @SuppressLint("DefaultLocale")
    private RecordMap<String, String> _keyToLowerCase(RecordMap<String, String> map){
        RecordMap<String, String> returnMap = new RecordMap<String, String>();
        for(Map.Entry<String, String> entry : map.entrySet()){
            returnMap.put(entry.getKey().toLowerCase(), entry.getValue());
        }
        return returnMap;
    }

    @Override
    public void onSuccess(HttpResponse response) {
        _completed = true;
        _response = response;

        // The header name is matched exactly as "Date".
        if (response.getHeaders().containsKey("Date")){
            try{
                String date = String.valueOf(response.getHeaders().get("Date"));

                // The brackets in the pattern are literal, so the value's string form has to be
                // wrapped in them, as a one-element list prints. A failed parse is logged and
                // leaves _lastUpdated unchanged.
                SimpleDateFormat dateFormat = new SimpleDateFormat("[EEE, dd MMM yyyy HH:mm:ss zzz]", Locale.US);
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                _lastUpdated = new Timestamp(dateFormat.parse(date).getTime());

            } catch (Exception e){
                Log.e("Date parse exception", "Exception thrown in Base SDK:", e);
            }
        }


        // These are copied before the delegate call so the getters already show this response
        // inside processResponse.
        _contentType = _response.getContentType();
        _charset = _response.getCharset();
        _status = _response.getStatus();


        if (_delegate != null) _delegate.processResponse(_response.getResponseObject(),this);
    }

    @Override
    public void onFailure(Exception e) {
        if (shouldOuput(OUTPUT_MODE.INFO))  Log.i(_TAG,"Connection failed! Error - " + e.getMessage());
        // With a delegate, every failure goes straight to it and no retry is made.
        if (_delegate != null){
            _completed = true;
            _delegate.handleError(e, this);
        }else if(_attempts > 0 && _retries < (_attempts-1)){
            // Retries run only without a delegate. With _attempts 3, a failure after the first
            // send retries and one after the second does not, and _attempts of zero or less never
            // retries. The wait is CLIENT_DEFAULT_WAIT, 10 seconds, before the stored headers and
            // body are sent again.
            ClientRetryTask retryTask = new ClientRetryTask(this, CLIENT_DEFAULT_WAIT);
            retryTask.execute("");
        }else{
            _completed = true;
            if (e.getMessage() == null){
                Log.e(_TAG, "unknown error");
                e = new ClientException("Unknown error");
                if (_delegate != null) _delegate.handleError(e, this);
            }else{
                e = new ClientException(e.getMessage());
                if (_delegate != null) _delegate.handleError(e, this);
            }
        }
    }

    @Override
    public boolean onRedirect(HttpResponse response) {
        // Only a FullClientDelegate can decline a redirect, and it gets the request body to decide
        // per request. Otherwise the redirect is always followed.
        if (this._delegate instanceof FullClientDelegate){
            return ((FullClientDelegate) this._delegate).followRedirectForRequest(this._request, this, response);
        }else{
            return true;
        }
    }

    /**
     * getURL returns the url for the operation
     * @return url for the operation
     */
    public URL getURL(){
        return this._url;
    }

    /**
     * getTimeout returns the timeout on the operation
     * @return timeout on the operation
     */
    public float getTimeout(){
        return this._timeout;
    }

    /**
     * getRetries returns the number of times the request has been sent
     * @return number of times the request has been sent
     */
    public int getRetries(){
        // Counts every send, including the first, not only repeats.
        return _retries;
    }

    /**
     * getUsername returns username of the client
     * @return username of the client
     */
    public String getUsername(){
        return this._username;
    }

    /**
     * returns password of client
     * @return password of client
     */
    public String getPassword(){
        return this._password;
    }

    /**
     * getAttempts returns number of attempts client will try operation
     * @return number of attempts client will try operation
     */
    public int getAttempts(){
        return this._attempts;
    }

    /**
     * getHeaders returns the headers
     * @return headers
     */
    public RecordMap<String, String> getHeaders(){
        return this._headers;
    }

    /**
     * getRequest
     * @return request
     */
    public RecordMap<String, Object> getRequest(){
        return this._request;
    }

    /**
     * getStatus returns status
     * @return status
     */
    public int getStatus(){
        return this._status;
    }

    /**
     * getCharset returns charset
     * @return charset
     */
    public String getCharset(){
        return this._charset;
    }

    /**
     * getContentType returns contentType
     * @return contentType
     */
    public String getContentType(){
        return this._contentType;
    }

    /**
     * getResponse returns response
     * @return httpResponse
     */
    public HttpResponse getResponse(){
        return this._response;
    }

    /**
     * getLastUpdated
     * @return lastUpdated
     */
    public Timestamp getLastUpdated(){
        return this._lastUpdated;
    }

    /**
     * getTask returns task
     * @return task
     */
    public AsyncHttpRequest getTask(){
        return this._task;
    }

    /**
     * setSplitParsing
     * @param _splitParsing the split parsing key
     */
    public void setSplitParsing(String _splitParsing){
        this._splitParsing = _splitParsing;
    }


    /**
     * Returns the splitParsing String
     * @return The split parsing string
     */
    public String getSplit(){
        return this._splitParsing;
    }


    /**
     * getDelegate returns delegate
     * @return the delegate
     */
    public SimpleClientDelegate getDelegate(){
        return this._delegate;
    }

    /**
     * Returns the current OUTPUT_MODE of this client
     * @return The client's current OUTPUT_MODE
     */
    public OUTPUT_MODE getMode(){
        return _mode;
    }

    /**
     * Sets the current OUTPUT_MODE of the client
     * @param mode The OUTPUT_MODE that you want to use
     */
    public void setMode(OUTPUT_MODE mode){
        this._mode = mode;
    }

}
