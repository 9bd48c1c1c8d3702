package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The YouTube channels (NewspaperSource.YOUTUBE_CHANNEL): a feed page whose values are the
 * channels' feeds, in (url, label) pairs; its videos link to the YouTube video page.
 */
public final class YoutubeChannelSource extends RssFeedPage implements Serializable {

	private static final long serialVersionUID = 1L;

	public YoutubeChannelSource() {
		// Values come in (url, label) pairs. A new channel needs both entries, so the list length
		// stays even.
		this.feed.setValues(Arrays.asList(new String[] {
				"http://www.youtube.com/feeds/videos.xml?user=samplechannel", "La chaîne du Dalvevo" }));
		this.pageInfo.name = NewspaperSource.YOUTUBE_CHANNEL.code;
		// The extra code is the detail page that the channel's video links open.
		this.pageInfo.extra = MediaSite.YOUTUBE_DETAIL.code;
		this.pageInfo.value = NewspaperSource.YOUTUBE_CHANNEL.label + "\n";
	}
}
