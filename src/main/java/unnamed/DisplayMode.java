/*
 * Declares sixteen bare enum constants, with no fields, constructors or methods.
 */
package unnamed;

public enum DisplayMode {
	CUSTIMIZED,
	TEXT,
	TEXT_NEWS,
	TEXT_LIST,
	NEWS,
	FLASH,
	LIST,
	LIST_CUSTOM,
	RSS,
	PODCAST,
	JSON,
	JSON_GOOGLEMAP,
	TREE,
	STREAM,
	SUBTYPE_NONE, 
	SUBTYPE_NOREFRESH
	
}
