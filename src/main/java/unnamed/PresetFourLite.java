/*
 * Sets only the inherited info's name, the same one PresetFour uses for its page.
 */
package unnamed;

import java.io.Serializable;

public final class PresetFourLite extends Podcast
		implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public PresetFourLite(){
		super();
		info.setName("0xF90E3F42");
	}
}
