/*
 * Defines a preset whose superclass-created feed receives the two stored strings, with a fixed
 * name, value and extra on its page info.
 */
package unnamed;

import java.io.Serializable;

public final class PresetThree extends PodcastProvider
		implements Serializable {

	private static final long serialVersionUID = 1L;
/**
 * Field initialisers run after super(), so this is ready when the constructor copies it.
 */
private SourceRequest presetData = new SourceRequest(
		"", "x9", null, 0, null, 
		new String[] {
"0x6997B9D7B3CAEC526081A4C9FB0C264B6D8863CDFB00220D679564C3E80E2E4B6A96A6DBEE103F0E6D82A8C8E50430407588BAD9A7132A4B", 
"0x2B664381C6EC0C29487484B9CCFE1D"});
	
	public PresetThree(){
		super();
		// Copies the preset values into the feed created by the superclass.
		feed.setValues(presetData.getValues());
		pageInfo.setName("0x1B204B6086");
		pageInfo.setValue("0x4D8865A3E80E2E4B6A96A6DBEE103F0F");
		pageInfo.setExtra("0x3D426D82A8CB");
	}
}
