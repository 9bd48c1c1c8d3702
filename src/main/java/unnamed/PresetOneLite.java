/*
 * Sets only the inherited info's name, after the superclass constructor has run.
 */
package unnamed;

import java.io.Serializable;

public final class PresetOneLite extends Podcast
		implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public PresetOneLite(){
		super();
		info.setName("0xF90E234E");
	}
}
