/*
 * Defines a preset whose feed, created by the superclass, receives the eight stored strings, and
 * whose page info gets a fixed name, value and extra.
 */
package unnamed;

import java.io.Serializable;

public final class PresetFive extends PodcastProvider
		implements Serializable {

	private static final long serialVersionUID = 1L;
/**
 * Field initialisers run after super() returns, so this object already exists when the constructor
 * copies its values into the feed.
 */
private SourceRequest presetData = new SourceRequest(
		"", "x9", null, 0, null, 
		new String[] {
"0xCFFD1F3D523B4264D9EC01EB457342AAC4E21E3048608164CDEE00210E3257779ABCDC", 
"0x6BA6C3FD00ED52718CB7C0FD10224B6D88", 
"0xADDBFD1BF70E2095A8CDA7013F0E6680AEDAFC042C4D2089AACCEDCAFE1333567D98",
"0x2B624387C0EB07220F6F82A2C8ED00",
"0xCFFD1F3D523B4264D9EC01EB457342AAC4E21E3048608164CDEE00210E3257779BB9D3", 
"0xA3EECB31446E93B887ED00ED4B6643A9C0FB00",
"0xCFFD1F3D523B4264D9EC01EB457342AAC4E21E3048608164CDEE00210E32577898B9D3", 
"0x11C86E82AEC5"});
	
	public PresetFive(){
		super();
		// Copies the preset values into the feed created by the superclass.
		feed.setValues(presetData.getValues());
		// PresetFiveLite sets this same name on its info.
		pageInfo.setName("0x1B20516489");
		pageInfo.setValue("0xDBEE030F");
		pageInfo.setExtra("0x3D427386ABCB");
	}
}
