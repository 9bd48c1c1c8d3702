/*
 * Sets only the inherited info's name, the same one PresetFive gives its page.
 */
package unnamed;

import java.io.Serializable;

public final class PresetFiveLite extends Podcast
		implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public PresetFiveLite(){
		super();
		info.setName("0x1B20516489");
	}
}
