/*
 * Defines a preset whose superclass-created feed receives the two stored strings, and whose page
 * info gets a fixed name, value and extra.
 */
package unnamed;

import java.io.Serializable;

public final class PresetFour extends PodcastProvider
		implements Serializable {

	private static final long serialVersionUID = 1L;
/**
 * Initialised after super() returns, so the constructor can read its values.
 */
private SourceRequest presetData = new SourceRequest(
		"", "x9", null, 0, null, 
		new String[] {
"0x477597B591A8CA34567841B7C8ED042C426D84B8DAE21C32442F89B786E60A21546D88B886EF073257509BA2C3A8023F486D8FAA86F90A21426296B9DAA8E71C486F97AAD9FF0422565093A4C3E21F2650768894CBEEFA04546A8FA1C8FE08223E4598B7C8E70FEA51749663DFE607", 
"0xC5C2264D778CB940A90F220F4898AEC3E50C324C664389BCDBEC0B23"});
	
	public PresetFour(){
		super();
		// Copies the preset values into the feed created by the superclass.
		feed.setValues(presetData.getValues());
		// PresetFourLite uses this same name.
		pageInfo.setName("0xF90E3F42");
		pageInfo.setValue("0x5384A9C0E8CB004B6296B8C0FA10220F");
		pageInfo.setExtra("0x1B20516487");
	}
}
