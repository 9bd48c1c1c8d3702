/*
 * Holds a piece of text with a visibility flag, and offers a helper that cuts delimited sections
 * out of a StringBuffer in place.
 */
package unnamed;

public final class TextBlock {
	public String text;
	public boolean visible = false;
	
	public TextBlock (String text) {
		this.text = text;
	};
	
	// remove every section running from startTag to endTag, both tags included
	public static StringBuffer removeBetween (StringBuffer buffer, String startTag, String endTag) {
		int startIndex = 0, endIndex = 0;
		startIndex = buffer.indexOf (startTag);
		endIndex = buffer.indexOf (endTag, startIndex+startTag.length ());
		
		while (startIndex!=-1 && endIndex!=-1) {
			buffer = buffer.delete(startIndex,endIndex+endTag.length ());
			// The search resumes at the same index because the text after the deleted span shifts
			// into it: "a<!--x-->b" becomes "ab".
			startIndex = buffer.indexOf (startTag, startIndex);
			endIndex = buffer.indexOf (endTag, startIndex+startTag.length ());
		};
		return buffer;
	};
	
};
