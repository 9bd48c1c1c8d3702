/*
 * Sets only the inherited info's name, which matches the name PresetThree gives its page.
 */
package unnamed;

import java.io.Serializable;

public final class PresetThreeLite extends Podcast
		implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public PresetThreeLite(){
		super();
		info.setName("0x1B204B6086");
	}
}
