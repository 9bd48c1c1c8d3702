/*
 * Sets up a TextNewsPage variant by copying this class's tag markers into the inherited filters
 * and setting the inherited page info name and value.
 */
package unnamed;

import java.io.Serializable;

public final class SelectorProfileFour extends TextNewsPage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One start marker and one end marker.
     */
    private TagFilter selectorRules =  new TagFilter(new String[] { 
	    "0x3D84B7DBE20E2944" 
    } ,

    		new String[] { 
	            "0x7186EA1D3148648FAA95" 
    		}) ;

    public SelectorProfileFour() {

	// Field initialisers run before this body, so selectorRules is already built here.
	super.getFilters().startTags = selectorRules.getStartTags() ;

        super.getFilters().endTags = selectorRules.getEndTags() ;

	super.getPageInfo().name = "0xB9DCFD15" ;

	super.getPageInfo().value = "0x81CCA9EF2255608CB783A9EE2E4D6287A661" ;
    }
}
