/*
 * Configures an RSS feed page from a SourceRequest alone. It copies ten request values and the
 * request's encoding into the inherited feed, then sets the page name, extra and value.
 */
package unnamed;

import java.io.Serializable;

public final class SportsFeedSource extends RssFeedPage implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The fifth argument is "UTF-8" here, while the other feed sources pass null. The constructor
	 * reads requestConfig.encoding straight after, so the two must agree.
	 */
	private SourceRequest requestConfig = new SourceRequest("", "x9", null, 0, "UTF-8", new String[] {
			"0x033153715D6486FC0E26446F86AADAEE1F2E556681AED9A7092C547788A1C6EB1EEB42608064D9FC1EEB576E8F",
			"0x86CAFD102E4B6A972EDA",
			"0xE11F315F3B4264DAEC04224D6488B8CCFD0C33446F8CB785E70A3255668FA4C9FCC9204E6E42AADAF90C20442095B8DAA7132A4B",
			"0x02527184A8CC",
			"0xCFFD1F3D192042B8CAE2002B426696AADBEA11224D6A9563C5E81033446D82A7DAA70E2C4C2096A6C5FD00EC51749663DFE607",
			"0xFE2E4D750C",
			"0xADDBFD1BF70E2096A8C0EE0920447488B9C8FF002B487341A3C6FE11224B6085B885EC0A2A0E6F84B9DCFB00EA446F99AED9E8092B446E88A3DBA81D30522F9BA2C3",
			"0x0B407598B7CC",
			"0x477597B591A8CA30426A88A3CAEE1E22536299AAC5E21DEB4D6098BBCCE50A2F522F86A4C4A80326466940B9CCEC03EC51749663DFE607",
			"0x6BAECEE1C83144648B"
	});
	
	public SportsFeedSource() {
		this.feed.values = this.requestConfig.getValues();
		this.feed.encoding = this.requestConfig.encoding;
		this.pageInfo.name = "0xB9DBF113";
		this.pageInfo.extra = "0xDBFD133587";
		this.pageInfo.value = "0x76A8C0EE0920442188B987CA11224D6A95";
	}
}
