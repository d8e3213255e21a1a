/*
 * SAX handler that turns XML into a nested RecordMap tree. startDocument seeds a stack with an
 * empty root map. Each startElement hangs a new map under the map on top of the stack and pushes
 * it, turning repeated names into lists. endElement pops it and replaces a childless element with
 * its trimmed text or "". With a split name and a delegate set, every 1000 finished inner rows go
 * to the delegate with the root and are then cleared. startDocument must run before the other
 * callbacks.
 */
package com.caltetia.sdk.client;

import com.caltetia.sdk.RecordMap;
import com.caltetia.sdk.client.interfaces.SimpleClientDelegate;

import java.util.ArrayList;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XMLParser
 * XML parser
 */
@SuppressWarnings("unused")
public class XMLParser extends DefaultHandler {
	/**
	 * Batch size: endElement calls the delegate once this many inner-split elements have ended.
	 */
	private static final int _MAX_COUNT = 1000;
	private int _currentCount;                      // count current number of rows processed
	private Stack<RecordMap<String, Object>> _stack;
	private RecordMap<String, Object> _root, _content;
	private StringBuffer _buffer;
	private String _split;
	private String _innerSplit;  					// split resource that will perform batching
	private boolean _inside;
	private SimpleClientDelegate _clientDelegate;
	private Client _client;
	private ArrayList<Object> _arrayBuffer;

	/**
	 * Set once per parser instance, because startDocument does not reset it.
	 */
	private String _mostOuter;
	//temp Mem Solution
	private Runtime _rt;
	private long _maxMem;

	public XMLParser() {}


	public XMLParser(SimpleClientDelegate delegate, Client client, String split) {
		this._clientDelegate = delegate;
		this._split = split;
		this._client = client;

		this._rt = Runtime.getRuntime();
		// Maximum heap in MiB (1048576 = 1024 * 1024), the base that getFreeHeapMemory subtracts
		// from.
		this._maxMem = this._rt.maxMemory()/1048576L;
	}


	/**
	 * Returns the root of the parsed XML
	 */

	public RecordMap<String, Object> getParsedXml() {
		// The bottom of the stack is the root map pushed in startDocument.
		return this._stack.firstElement();
	}

	@Override
	public void startDocument() {
		this._stack = new Stack<RecordMap<String, Object> >();
		this._root = new RecordMap<String, Object>();

		this._stack.push(this._root);

		this._content = new RecordMap<String, Object>();
		this._arrayBuffer = new ArrayList<Object>();
		this._buffer = new StringBuffer();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		// capture first element for splitting
		if (this._mostOuter == null) {
			this._mostOuter = localName;
		}

		// The inner split is the first element started after the split element opens; with split
		// "rows", <rows><row/> gives "row". _inside is never reset.
		if (localName.equals(this._split))
			this._inside = true;
		else if (this._inside && this._innerSplit == null)
			this._innerSplit = localName;

		RecordMap<String, Object> top = this._stack.peek();
		// _content is empty at this point (fresh in startDocument, cleared below), so temp starts
		// as an empty map.
		RecordMap<String, Object> temp = (RecordMap<String, Object>) this._content.clone();
		this._arrayBuffer.clear();


		// add tag attributes to RecordMap as first entries
		for (int i = 0; i < attributes.getLength(); i++) {
			temp.put("@" + attributes.getLocalName(i), attributes.getValue(i));
		}

		// two elements with the same name become nested array
		if (top.containsKey(localName)) {
			Object oldItem = top.get(localName);
			ArrayList<Object> items;
			if (oldItem instanceof ArrayList< ?>) {
				items = (ArrayList<Object>)oldItem;
			} else {
				// _arrayBuffer was cleared above, so this clone is an empty list.
				items = (ArrayList<Object>)this._arrayBuffer.clone();
				items.add(oldItem);
				top.put(localName, items);
			}

			items.add(temp);
		} else {
			top.put(localName, temp);
		}


		// Pushed so that child elements and text attach to this map.
		this._stack.add(temp);
		this._content.clear();
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		RecordMap<String, Object> top = this._stack.pop(),
				parent;
		Object existing;
		String value = this._buffer.toString().trim();

		if (value.length() > 0) {
			// An element with attributes or children keeps its text under the empty-string key.
			if (top.size() > 0)
				top.put("", value);
			else {
				parent = this._stack.peek();
				existing = parent.get(localName);
				if (existing instanceof ArrayList<?>) {
					@SuppressWarnings("unchecked")
					ArrayList<Object> siblings = (ArrayList<Object>)existing;
					// Replaces this element's placeholder map, the last sibling, with its text;
					// <a>x</a><a>y</a> gives a: ["x", "y"].
					siblings.remove(siblings.size() - 1);
					siblings.add(value);
				} else {
					parent.remove(localName);
					parent.put(localName, value);
				}
			}

			this._buffer.delete(0, this._buffer.length());
		} else if (top.size() == 0) {
			parent = this._stack.peek();
			existing = parent.get(localName);
			if (existing instanceof ArrayList<?>) {
				@SuppressWarnings("unchecked")
				ArrayList<Object> siblings = (ArrayList<Object>)existing;
				siblings.remove(siblings.size() - 1);
				siblings.add("");
			} else {
				parent.remove(localName);
				parent.put(localName, "");
			}
		}

		// for resource splitting
		if (localName.equals(this._innerSplit) && this._split != null && this._clientDelegate != null) {
			// On the 1000th row the delegate gets the whole root, including any rows delivered
			// earlier that are still in the tree.
			if (++this._currentCount == _MAX_COUNT) {
				// do callback
				this._clientDelegate.processResponse(this._stack.firstElement(), _client);
				parent = this._stack.peek();

				// drop the delivered rows to keep memory usage bounded
				existing = parent.get(this._innerSplit);
				// Clearing the list keeps it in the tree, so later rows are appended to it;
				// otherwise the whole parent map is emptied.
				if (existing instanceof ArrayList<?>)
					((ArrayList<?>)existing).clear();
				else
					parent.clear();

				this._currentCount = 0;
			}
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		String st = new String(ch, start, length);
		// Chunks of only whitespace are dropped, unless the chunk is exactly a linefeed.
		if (st.trim().length() > 0
				|| st.equalsIgnoreCase("\n")
				)	// add linefeed
			this._buffer.append(st);
	}

	@Override
	public void endDocument() {
		// The rows left after the last full batch stay in the parsed tree, which the client hands
		// to the delegate as the response, so they are not delivered here as well.
	}


	public long getFreeHeapMemory(){
		// Used heap in MiB; the result is the maximum heap minus this amount.
		long used = (this._rt.totalMemory() - this._rt.freeMemory())/1048576L;
		return this._maxMem - used;
	}

}
