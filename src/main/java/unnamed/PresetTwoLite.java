/*
 * Sets only the inherited info's name, after the superclass constructor has run.
 */
package unnamed;

import java.io.Serializable;

public final class PresetTwoLite extends Podcast
		implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public PresetTwoLite(){
		super();
		info.setName("0x1B204B6F8A");
	}
}
