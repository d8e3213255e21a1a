package com.caltetia.sdk.database;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/*
 * This is the database parser class for the sdk
 * It reads a sql file from the assets folder and parses it into multiple queries
 * Blocks between BEGIN and END; (triggers) are kept together as one query
 */
public class DatabaseParser {

	// Name of the file which is supposed to be read
	private String _name;
	
	// Context needed for accessing and reading the asset file
	private Context _context;
	
	// Setup the default values for the parser. Parser can be used with read() and parse or just read(name) and parse
	public DatabaseParser(Context context) {
		this(context, null);
	}
	
	// Setup the default values for the parser. Parser can be used with read() and parse or just read(name) and parse
	public DatabaseParser(Context context, String name) {
		this._context = context;
		this._name = name;
	}
	
	/*
	 * Read the file named when creating the parser and return the content of the file as a string
	 * Files should be located in assets folder
	 * The string should be parsed
	 */
	public String read() throws IOException {
		return this.read(this._context, this._name);
	}

	/*
	 * Obtain the name of the file which the parser should read and return the content of the file as a string
	 * Files should be located in assets folder
	 * The string should be parsed
	 */
	public String read(String name) throws IOException {
		return this.read(this._context, name);
	}
	
	/*
	 * Reads a file from assets folder using the given context
	 * A file that can't be opened gives an empty string
	 */
	public String read(Context context, String setup) throws IOException {

		StringBuffer buffer = new StringBuffer();

		// Open the file for reading
		InputStream in = null;
		// An asset that cannot be opened is not an error here; it gives an empty string.
		try {
			in = context.getAssets().open(setup);
		} catch (IOException e) {
		}

		// Read the content from the file as a string
		if (in != null) {
			try {
				InputStreamReader reader = new InputStreamReader(in, "UTF-8");
				char[] chunk = new char[1024];
				int charsRead;
				while ((charsRead = reader.read(chunk)) > 0)
					buffer.append(chunk, 0, charsRead);
			} finally {
				in.close();
			}
		}

		// return the string from the file
		return buffer.toString();

	}
	
	/*
	 * Find queries and return them
	 * The parser will need to locate BEGIN and END for triggers
	 * Comments are left out of the queries
	 */
	public ArrayList<String> parse(String lines) {

		// States below 4 keep characters in the output. States 4 and 5 drop them.
		int stateMode = 0; // 0 = normal parsing
		// 1 = string concatenation with " signs
		// 2 = string concatenation with ' signs
		// 3 = BEGIN ... END block mode
		// 4 = comment mode --
		// 5 = comment mode /**/
		int commentReturnMode = 0; // state to restore when a comment ends
		
		ArrayList<String> queries = new ArrayList<String>();
		StringBuffer line = new StringBuffer();
		StringBuffer queryText = new StringBuffer();

		// Looping through the text returned by the file and convert it to SQL queries
		for (int i = 0; i < lines.length(); i++) {

			char token = lines.charAt(i);

			// These five characters can start or end a comment or a line, so they are handled
			// separately below.
			if (
				// All chars that are not considered a comment or line break token
				(
					token != '-' && 
					token != '/' && 
					token != '*' &&
					token != '\n' && 
					token != '\r'
				)
			) {
				if (stateMode < 4) { // if not in a comment
					
					/*
					 * Quotes and BEGIN ... END blocks are tracked so a ; inside them
					 * does not end the query
					 * A quote preceded by a single backslash is treated as escaped
					 */
					switch (token) {
					// Tab and space end a word. line holds the current word, which is checked for
					// BEGIN and then moved into queryText.
					case 9: case 32:
						if (stateMode == 0) {
							if (line.toString().equalsIgnoreCase("BEGIN")) {
								stateMode = 3;
							}
						}
						line.append(token);
						queryText.append(line);
						line.delete(0, line.length());
						break;
					default:
						line.append(token);
						break;
					// A quote preceded by a backslash does not close the string, unless that
					// backslash is itself escaped.
					case '"':
						if (stateMode == 0) stateMode = 1;
						else if (stateMode == 1 && 
							(lines.charAt(i - 1) != '\\' || lines.charAt(i - 2) == '\\')
						) {
							stateMode = 0;
						}
						line.append(token);
						break;
					case '\'':
						if (stateMode == 0) stateMode = 2;
						else if (stateMode == 2 &&
							(lines.charAt(i - 1) != '\\' || lines.charAt(i - 2) == '\\')
						) {
							stateMode = 0;
						}
						line.append(token);
						break;
					case ';':
						// If in a BEGIN ... END block and the end of that has been reached
						if (stateMode == 3 && line.toString().equalsIgnoreCase("END")) {
							stateMode = 0;
						}
						if (stateMode > 0) {
							line.append(token);
						} else {
							line.append(token);
							queryText.append(line);
							// Whitespace-only statements, such as a stray ";", are not added.
							if (queryText.toString().trim().length() > 0) {
								queries.add(queryText.toString());
							}
							line.delete(0, line.length());
							queryText.delete(0, queryText.length());
						}
						break;
					}
					
				}

			} else {

				switch (token) {
				case '\n':
					// BEGIN at the end of a line also opens block mode.
					if (stateMode == 0 && line.toString().equalsIgnoreCase("BEGIN")) {
						stateMode = 3;
					}
					// A newline ends a -- comment. Outside comments it is kept in the query text.
					if (stateMode != 4) { // comment mode --
						line.append(token);
						queryText.append(line);
						line.delete(0, line.length());
					} else {
						// The end of the line ends a -- comment
						stateMode = commentReturnMode;
					}
					break;
				// Dropping carriage returns lets CRLF files parse the same as LF files.
				case '\r': // Windows line endings are dropped
					break;
				case '-':
					if (stateMode == 0 ||
						stateMode == 3
					) {
						if (lines.charAt(i + 1) == '-') {
							commentReturnMode = stateMode;
							stateMode = 4; // comment mode --
							i++;
							break;
						}
					}
					// Comment markers inside strings are ordinary characters.
					if (stateMode <= 3)
						line.append(token);
					break;
				case '/':
					if (stateMode == 0 ||
						stateMode == 3
					) {
						if (lines.charAt(i + 1) == '*') {
							commentReturnMode = stateMode;
							stateMode = 5;
							i++;
							break;
						}
					}
					if (stateMode <= 3)
						line.append(token);
					break;
				case '*':
					if (stateMode == 5) {	// = comment mode /**/
						if (lines.charAt(i + 1) == '/') {
							stateMode = commentReturnMode;
							i++;
							break;
						}
					}
					if (stateMode <= 3) {
						line.append(token);
					}
					break;
				}

			}
		}

		// Add remaining text
		if (line.length() > 0) {
			queryText.append(line);
		}

		// Add last query
		if (queryText.toString().trim().length() > 0) {
			queries.add(queryText.toString());
		}
		
		// Return all queries found
		return queries;

	}

}
