/*
 * Plays short sound clips picked from a spinner, and lets the user replay the current clip, save
 * it as the favourite, share its text, open its video link, or copy it to storage and set it as
 * the default ringtone. onItemSelected stores the position in posicion and, after the first
 * callback, calls reproducirFrase. That method swaps the shared static MediaPlayer and updates
 * fileName and ressound, which saveas later reads. So the ringtone menu acts on the last clip
 * played, not always on the selected one. onStop releases the player so no clip keeps playing
 * after the screen is hidden.
 */
package nel.homero.v2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.heyzap.sdk.HeyzapLib;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import nel.homero.frases.Frases;
import nel.homero.sql.DataBaseHelper;
import nel.homero.sql.DataBaseHelperFactory;
import nel.homero.sql.FavoritaDAO;
import nel.homero.sql.FavoritaDAOFactory;

public class HomeroFrases extends Activity implements AdapterView.OnItemSelectedListener,
		View.OnClickListener {

	/**
	 * Static, so one player is shared by every instance of this activity; it is null whenever no
	 * clip is loaded.
	 */
	static MediaPlayer mp = null;

	/**
	 * Lets the first onItemSelected callback pass without playing anything; every later selection
	 * plays its clip.
	 */
	boolean primeraVez = true;

    /**
     * Spinner index of the current phrase. It is the index for the Frases text and video lookups
     * and the value saved as favourite, and it is 0 until a selection arrives.
     */
    private int posicion;

	private TextView elegirText;
	private Button repeat, love, heyzap;
	private Spinner spinner;
	/**
	 * fileName and ressound name the clip last played; saveas copies ressound to a file named
	 * fileName plus ".ogg" and uses fileName as its title.
	 */
	private String fileName;
	private int ressound;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Inflate the menu; this adds items to the action bar if it is present.
		this.getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for the items handled here; other ids return whatever the superclass gives.
		boolean result = true;

		// /*****************************
		// * MENU *
		// /*****************************/
		switch (item.getItemId()) {
		case R.id.menu_ringtone:
			// saveas returns false if reading or writing the clip fails or if setting the ringtone
			// throws; only then is this toast shown.
			if (!this.saveas()) {
				Toast.makeText(this,
						"Ha ocurrido un error y no se pudo configurar el ringtone", Toast.LENGTH_LONG).show();
			}
			break;

		case R.id.menu_youtube:
			// The link comes from the selected position, which can differ from the clip last
			// played after the skipped first selection.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(Frases.getYouTubeUrl(posicion))));
			break;

		case R.id.menu_share:
			Intent mSendIntent = new Intent(Intent.ACTION_SEND);

			final String asunto = "Frases de Homero";
			String cuerpoMensaje = Frases.getFrase(posicion);

			mSendIntent.putExtra(Intent.EXTRA_SUBJECT, asunto);
			mSendIntent.putExtra(Intent.EXTRA_TEXT, cuerpoMensaje);
			mSendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mSendIntent.setType("text/plain");

			// The chooser lists every app that accepts a plain-text send intent.
			Intent mailer = Intent.createChooser(mSendIntent,
					"\u00a1Comparte la frase!");

			startActivity(mailer);
			break;

		case R.id.menu_info:

			Intent i = new Intent(this, InfoActivity.class);
			startActivity(i);
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        HeyzapLib.load(this);
		setContentView(R.layout.main);

		//Abrir la base de datos
		DataBaseHelper dataBase = DataBaseHelperFactory.create(this, "HomeroDB");
		dataBase.open();


		elegirText = (TextView) findViewById(R.id.textElegir);
		// The same asset font is applied to the label and to the repeat and favourite buttons; the
		// heyzap button keeps its default font.
		Typeface tf = android.graphics.Typeface.createFromAsset(
				this.getAssets(), "fonts/simpsonfont.ttf");
		elegirText.setTypeface(tf);

		repeat = (Button) findViewById(R.id.button_repeat);
		repeat.setTypeface(tf);
		repeat.setOnClickListener(this);

        love = (Button) findViewById(R.id.button_favorite);
        love.setTypeface(tf);
        love.setOnClickListener(this);

        heyzap = (Button) findViewById(R.id.main_heyzapButton);
        heyzap.setOnClickListener(this); 

		// These defaults match spinner position 0, so saving a ringtone before any clip has played
		// copies that clip.
		fileName = "nerd";
		ressound = R.raw.nerd;

        spinner = (Spinner) findViewById(R.id.spinner);
		// An entry's position in the frases array is the number reproducirFrase maps to a clip and
		// the index passed to Frases, so the three orders have to agree.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter
				.createFromResource(this, R.array.frases,
						android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);

		spinner.setOnItemSelectedListener(this);

		// utilizada para el control del volumen mediante los botones volup y
		// volDown del dispositivo..
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

	}

	@Override
	protected void onStop() {
		super.onStop();

		// Setting mp back to null lets the next reproducirFrase call skip its stop and release
		// step.
		if (mp != null) {
			if (mp.isPlaying())
				mp.stop();
			mp.release(); // libera los recursos de MediaPlayer
			mp = null;
		}

	}

	/**
	 * Maps a spinner position from 0 to 30 to its raw clip, creates and starts a new player, and
	 * records the clip's name and resource id for saveas. Example: pos 3 plays tengo_una_toalla
	 * and sets fileName to "tengo_una_toalla". A position outside 0 to 30 matches no case, so mp
	 * stays null, nothing plays, and fileName and ressound keep their old values.
	 */
	private void reproducirFrase(int pos) {

        // Stops and releases the previous phrase so two sounds never overlap. mp is null on the
        // first play and after onStop.
        if(mp!=null){
		    mp.stop();
		    mp.release();
		    mp = null;
        }

		// In each case the resource, the name string and ressound must name the same clip, since
		// the name becomes the ringtone file name and title.
		switch (pos) {

		case 0:
			mp = MediaPlayer.create(this, R.raw.nerd);
			fileName = "nerd";
			ressound = R.raw.nerd;
            mp.start();
            break;

		case 1:
            mp = MediaPlayer.create(this, R.raw.le_puse_cuca);
			fileName = "le_puse_cuca";
			ressound = R.raw.le_puse_cuca;
            mp.start();
            break;

		case 2:
            mp = MediaPlayer.create(this, R.raw.el_auto_esta_bien);
			fileName = "el_auto_esta_bien";
			ressound = R.raw.el_auto_esta_bien;
            mp.start();
            break;

		case 3:
            mp = MediaPlayer.create(this, R.raw.tengo_una_toalla);
			fileName = "tengo_una_toalla";
			ressound = R.raw.tengo_una_toalla;
            mp.start();
            break;

		case 4:
            mp = MediaPlayer.create(this, R.raw.anteojos_nuevos);
			fileName = "anteojos_nuevos";
			ressound = R.raw.anteojos_nuevos;
            mp.start();
            break;

		case 5:
            mp = MediaPlayer.create(this, R.raw.el_gato);
			fileName = "el_gato";
			ressound = R.raw.el_gato;
            mp.start();
            break;

		case 6:
            mp = MediaPlayer.create(this, R.raw.lees_mis_pensamientos);
			fileName = "lees_mis_pensamientos";
			ressound = R.raw.lees_mis_pensamientos;
            mp.start();
            break;

		case 7:
            mp = MediaPlayer.create(this, R.raw.morir_moe);
			fileName = "morir_moe";
			ressound = R.raw.morir_moe;
            mp.start();
            break;

		case 8:
            mp = MediaPlayer.create(this, R.raw.tararara);
			fileName = "tararara";
			ressound = R.raw.tararara;
            mp.start();
            break;

		case 9:
            mp = MediaPlayer.create(this, R.raw.el_coco);
			fileName = "el_coco";
			ressound = R.raw.el_coco;
            mp.start();
            break;

		case 10:
            mp = MediaPlayer.create(this, R.raw.thompson);
			fileName = "thompson";
			ressound = R.raw.thompson;
            mp.start();
            break;

		case 11:
            mp = MediaPlayer.create(this, R.raw.zorro);
			fileName = "zorro";
			ressound = R.raw.zorro;
            mp.start();
            break;

		case 12:
            mp = MediaPlayer.create(this, R.raw.preguntas);
			fileName = "preguntas";
			ressound = R.raw.preguntas;
            mp.start();
            break;

		case 13:
            mp = MediaPlayer.create(this, R.raw.quebien_quemal);
			fileName = "quebien_quemal";
			ressound = R.raw.quebien_quemal;
            mp.start();
            break;

		case 14:
            mp = MediaPlayer.create(this, R.raw.parapatin);
			fileName = "parapatin";
			ressound = R.raw.parapatin;
            mp.start();
            break;

		case 15:
            mp = MediaPlayer.create(this, R.raw.batman);
			fileName = "batman";
			ressound = R.raw.batman;
            mp.start();
            break;

		case 16:
            mp = MediaPlayer.create(this, R.raw.pistola);
			fileName = "pistola";
			ressound = R.raw.pistola;
            mp.start();
            break;

		case 17:
            mp = MediaPlayer.create(this, R.raw.cama);
			fileName = "cama";
			ressound = R.raw.cama;
            mp.start();
            break;

		case 18:
            mp = MediaPlayer.create(this, R.raw.hou);
			fileName = "hou";
			ressound = R.raw.hou;
            mp.start();
            break;

		case 19:
            mp = MediaPlayer.create(this, R.raw.sabor);
			fileName = "sabor";
			ressound = R.raw.sabor;
            mp.start();
            break;

		case 20:
            mp = MediaPlayer.create(this, R.raw.flaaaaandeeerrsss);
			fileName = "flaaaaandeeerrsss";
			ressound = R.raw.flaaaaandeeerrsss;
            mp.start();
            break;

		case 21:
            mp = MediaPlayer.create(this, R.raw.fla_zombie);
			fileName = "fla_zombie";
			ressound = R.raw.fla_zombie;
            mp.start();
            break;

		case 22:
            mp = MediaPlayer.create(this, R.raw.afeminado);
			fileName = "afeminado";
			ressound = R.raw.afeminado;
            mp.start();
            break;

		case 23:
            mp = MediaPlayer.create(this, R.raw.lento);
			fileName = "lento";
			ressound = R.raw.lento;
            mp.start();
            break;

		case 24:
            mp = MediaPlayer.create(this, R.raw.luz);
			fileName = "luz";
			ressound = R.raw.luz;
            mp.start();
            break;

		case 25:
            mp = MediaPlayer.create(this, R.raw.callado);
			fileName = "callado";
			ressound = R.raw.callado;
            mp.start();
            break;

		case 26:
            mp = MediaPlayer.create(this, R.raw.espiar);
			fileName = "espiar";
			ressound = R.raw.espiar;
            mp.start();
            break;

		case 27:
            mp = MediaPlayer.create(this, R.raw.detras_de_ti);
			fileName = "detras_de_ti";
			ressound = R.raw.detras_de_ti;
            mp.start();
            break;

		case 28:
            mp = MediaPlayer.create(this, R.raw.intelectual);
			fileName = "intelectual";
			ressound = R.raw.intelectual;
            mp.start();
            break;

		case 29:
            mp = MediaPlayer.create(this, R.raw.gorda);
			fileName = "gorda";
			ressound = R.raw.gorda;
            mp.start();
            break;

		// This last case needs no break because the switch ends here.
		case 30:
            mp = MediaPlayer.create(this, R.raw.atomico);
			fileName = "atomico";
			ressound = R.raw.atomico;
            mp.start();

        }
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {

		// The position is stored even on the skipped first callback, so the repeat button and the
		// menu items still use it.
		posicion = pos;

		if (primeraVez) {
			primeraVez = false;
		}

		else {
			posicion = pos;
			reproducirFrase(pos);
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	@Override
	public void onClick(View v) {

        switch(v.getId()){

            case R.id.main_heyzapButton:
                HeyzapLib.checkin(this,"Me estoy divirtiendo con las mejores frases de Homero!");
                break;

            case R.id.button_repeat:
                // Replays the clip at posicion, which is 0 before any selection arrives.
                reproducirFrase(posicion);
                break;

            case R.id.button_favorite:
                try{
                    // create runs before every save; an exception from the factory, create or save
                    // shows the failure toast instead of ending the activity.
                    FavoritaDAO favorita = FavoritaDAOFactory.getInstance();
                    favorita.create();
                    // Only the spinner index is stored, and the toast points the user to the
                    // widget for playback.
                    favorita.save(posicion);
                    Toast.makeText(this,
                            "\u00a1Esta es tu frase favorita! Reproducela desde el widget",
                            Toast.LENGTH_LONG).show();

                }catch(Exception e){
                    Toast.makeText(this, "Lo lamento, algo ha sucedido y no" +
                            " pudimos guardar tu frase favorita.", Toast.LENGTH_LONG).show();
                    e.printStackTrace();

                }
                break;
        }
	}

	/**
	 * Copies the current clip's raw resource to a file in the ringtones folder on external
	 * storage, asks the media scanner to index it, adds a MediaStore row marked as ringtone,
	 * notification and alarm, and makes that row the default ringtone. Returns false when reading
	 * or writing fails or when setting the ringtone throws. Otherwise it returns true, also when
	 * the insert yields no uri and no ringtone is set.
	 */
	public boolean saveas() {
		// read the source file content
		InputStream fIn = getBaseContext().getResources().openRawResource(
				ressound);
		byte[] buffer = null;

		try {
			// The whole clip is held in memory, so the resource stream is closed before the
			// destination file is opened.
			buffer = new byte[fIn.available()];
			fIn.read(buffer);
			fIn.close();
		} catch (IOException e) {
			return false;
		}

		// write the destination file
		String path = "/sdcard/media/audio/ringtones/";
		String filename = fileName + ".ogg";

		FileOutputStream save = null;
		// mkdirs creates any missing parent folders. Its result is not checked, so a failure shows
		// up as FileNotFoundException below and the method returns false.
		boolean exists = (new File(path)).exists();
		if (!exists) {
			new File(path).mkdirs();
		}

		try {
			// An existing file with the same name is truncated and overwritten.
			save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			// save is not null here, because the constructor only throws FileNotFoundException,
			// which is caught above.
			try {
				save.close();
			} catch (IOException e2) {
			}
			return false;
		}

		this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://" + path + filename)));

		File file = new File(path, filename);
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, fileName);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
		values.put(MediaStore.Audio.Media.ARTIST, "cssounds ");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file
				.getAbsolutePath());
		// insert can return null. Then the default ringtone is left unchanged and the method still
		// returns true.
		Uri newUri = this.getContentResolver().insert(uri, values);

		if (newUri != null) {

			try {

				// Both the RingtoneManager call and the Settings write set the default ringtone.
				// Anything thrown, such as a SecurityException when the app may not write system
				// settings, makes the method return false.
				RingtoneManager.setActualDefaultRingtoneUri(this,
						RingtoneManager.TYPE_RINGTONE, newUri);

				Settings.System.putString(getContentResolver(),
						Settings.System.RINGTONE, newUri.toString());

			} catch (Throwable t) {
				return false;
			}
		}
		return true;
	}

}
