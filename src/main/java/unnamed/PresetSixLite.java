/*
 * Podcast subclass whose only change is setting info.name in an instance initializer.
 */
package unnamed;

import java.io.Serializable;

public final class PresetSixLite extends Podcast implements Serializable {

	private static final long serialVersionUID = 1L;
	{
		info.name = "0xF90E234C";
	}
}
