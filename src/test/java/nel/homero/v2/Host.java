package nel.homero.v2;

import android.media.MediaPlayer;

import java.lang.reflect.Field;

import nel.homero.sql.DataBaseHelperFactory;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What a fresh process of the app starts with: no players, no open database, clips that load. */
public class Host {

	public static void fresh() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		HomeroFrases.mp = null;
		HelloWidget.mp = null;
		Field helper = DataBaseHelperFactory.class.getDeclaredField("instance");
		helper.setAccessible(true);
		helper.set(null, null);
	}

	/** The clip a player was made from. */
	public static int clipOf(MediaPlayer mp) {
		return ((ShadowMediaPlayer) Shadow.extract(mp)).getSourceResId();
	}

}
