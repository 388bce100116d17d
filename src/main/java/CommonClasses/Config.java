/*
 * Two shared string constants: a YouTube developer key and video code.
 */
package CommonClasses;

public class Config {

	public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

	public static final String YOUTUBE_VIDEO_CODE = "uZzqi5IA98A";

}
