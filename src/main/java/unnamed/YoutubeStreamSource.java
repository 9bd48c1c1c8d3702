/*
 * Renders one stream as an HTML video element. The constructor sets the page type from
 * DisplayMode.STREAM's ordinal and sets feed.mode to 1. filterText ignores its input and embeds
 * the escaped first argument as the data-youtube-id attribute. convertInput records history before
 * replacing input with a fixed notice.
 */
package unnamed;

public final class YoutubeStreamSource extends BasicPage implements
		DataSource {
	private static final long serialVersionUID = 1L;

	public YoutubeStreamSource() {
		

		pageInfo.setName(MediaSite.YOUTUBE_DETAIL.code);
		pageInfo.type = "" + DisplayMode.STREAM.ordinal();
		pageInfo.setValue(MediaSite.YOUTUBE.label);

		feed.mode = 1;

	}

	@Override
	public final String filterText(String s) {		
		String streamId = arguments[0];		
		String html = "<video data-able-player id=\"video1\" autoplay preload=\"auto\" data-youtube-id=\"" + escapeAttribute(streamId) + "\"/>\"></video>";
		return html;
		
	}

	/**
	 * Escapes the five HTML-significant characters, so a"b becomes a&quot;b. A null value becomes
	 * the text "null" through String.valueOf.
	 */
	static String escapeAttribute(String value) {
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	@Override
	public final void convertInput() {
		recordHistory();
		input = "Dynamic page generated for stream";
	}

}
