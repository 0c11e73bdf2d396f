/*
 * Home-screen widget that plays the audio clip of the saved favourite quote when its button is
 * pressed. onUpdate reads the favourite, wires the button to a broadcast back to this same
 * receiver carrying the private action, and pushes the view to the widget. onReceive catches that
 * broadcast, makes sure the shared database exists, reads the position again and hands it to
 * reproducirFrase. reproducirFrase releases any clip still playing and starts the one for that
 * position.
 */
package nel.homero.v2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.RemoteViews;
import android.widget.Toast;

import nel.homero.sql.DataBaseHelperFactory;
import nel.homero.sql.FavoritaDAO;
import nel.homero.sql.FavoritaDAOFactory;

public class HelloWidget extends AppWidgetProvider {
	
	//Variables Miembro
	private int posicion=-1;
	/**
	 * Static because the system may use a new receiver object for each broadcast; keeping the
	 * player at class level lets a later press stop and release the clip an earlier instance
	 * started.
	 */
	static MediaPlayer mp;
	AppWidgetManager appWidgetManager;
    ComponentName thisWidget;
    RemoteViews remoteViews;
    /**
     * Ties the button's PendingIntent to the check in onReceive; both must use this same string or
     * a press does nothing.
     */
    private static final String ACTION="action";
    
    @Override
    public void onUpdate(Context context,
			                AppWidgetManager appWidgetManager,
			                int[] appWidgetIds) {
    	
   
    	this.appWidgetManager=appWidgetManager;
    	//Obtener posicion
    	FavoritaDAO favorita=FavoritaDAOFactory.getInstance();
    	try{
    		// If the database has not been set up in this process, find throws and the error is
    		// only printed; onReceive reads the position again anyway.
    		posicion=favorita.find();
    	}catch(Exception ex){
    		ex.printStackTrace();
    	}
    	
       	// Vista del widget
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget);
        thisWidget = new ComponentName(context, HelloWidget.class);
        
        //Intent Reproducir
        Intent i=new Intent(context, HelloWidget.class);
        i.setAction(ACTION);

        // Request code 0 and no flags: the broadcast carries only the action, because the position
        // is read from the database at press time.
        PendingIntent p=PendingIntent.getBroadcast(context, 0, i, 0);
        
        //añadir al boton
        remoteViews.setOnClickPendingIntent(R.id.widget_buttonPlay, p);
        
	    // Updating by ComponentName applies the same view to every placed instance of this widget.
	    appWidgetManager.updateAppWidget(thisWidget, remoteViews);
    }
    
    /*
     * 	Función para reproducir un Audio
     *  
     *  @param posicion: posición del arreglo donde se encuentra el Audio
     */
    private void reproducirFrase(int posicion,Context context){   	
    	//Detener cualquier audio
    	if(mp!=null){
    		// Stopping and releasing first keeps clips from overlapping and frees the old player
    		// before a new one is created.
    		mp.stop();
    		mp.release();
    		mp=null;
    	}
    	
    	// Cases follow the Frases index; for example a saved 7 plays R.raw.morir_moe, the clip for
    	// "Vas a morir Moe...".
    	switch(posicion){
    		case 0:
    			mp=MediaPlayer.create(context, R.raw.nerd);
    			mp.start();
    			break;
    		case 1:
    			mp=MediaPlayer.create(context, R.raw.le_puse_cuca);
    			mp.start();
    			break;
    		case 2:
    			mp=MediaPlayer.create(context, R.raw.el_auto_esta_bien);
    			mp.start();
    			break;
    		case 3:
    			mp=MediaPlayer.create(context, R.raw.tengo_una_toalla);
    			mp.start();
    			break;
    		case 4:
    			mp=	MediaPlayer.create(context, R.raw.anteojos_nuevos);
    			mp.start();
    			break;
    		case 5:
    			mp=MediaPlayer.create(context, R.raw.el_gato);
    			mp.start();
    			break;
    		case 6:
    			mp=MediaPlayer.create(context, R.raw.lees_mis_pensamientos);
    			mp.start();
    			break;
    		case 7:
    			mp=MediaPlayer.create(context, R.raw.morir_moe);
    			mp.start();
    			break;
    		case 8:
    			mp=MediaPlayer.create(context, R.raw.tararara);
    			mp.start();
    			break;
    		case 9:
    			mp=MediaPlayer.create(context, R.raw.el_coco);
    			mp.start();
    			break;
    		case 10:
    			mp=MediaPlayer.create(context, R.raw.thompson);
    			mp.start();
    			break;
    		case 11:
    			mp=MediaPlayer.create(context, R.raw.zorro);
    			mp.start();
    			break;
    		case 12:
    			mp=MediaPlayer.create(context, R.raw.preguntas);
    			mp.start();
    			break;
    		case 13:
    			mp=MediaPlayer.create(context, R.raw.quebien_quemal);
    			mp.start();
    			break;
    		case 14:
    			mp=MediaPlayer.create(context, R.raw.parapatin);
    			mp.start();
    			break;
    		case 15:
    			mp=MediaPlayer.create(context, R.raw.batman);
    			mp.start();
    			break;
    		case 16:
    			mp=MediaPlayer.create(context, R.raw.pistola);
    			mp.start();
    			break;
    		case 17:
    			mp=MediaPlayer.create(context, R.raw.cama);
    			mp.start();
    			break;
    		case 18:
    			mp=MediaPlayer.create(context, R.raw.hou);
    			mp.start();
    			break;
    		case 19:
    			mp=MediaPlayer.create(context, R.raw.sabor);
    			mp.start();
    			break;
    		case 20:
    			mp=MediaPlayer.create(context, R.raw.flaaaaandeeerrsss);
    			mp.start();
    			break;
    		case 21:
    			mp=MediaPlayer.create(context, R.raw.fla_zombie);
    			mp.start();
    			break;
    		case 22:
    			mp=MediaPlayer.create(context, R.raw.afeminado);
    			mp.start();
    			break;
    		case 23:
    			mp=MediaPlayer.create(context, R.raw.lento);
    			mp.start();
    			break;
    		case 24:
    			mp=MediaPlayer.create(context, R.raw.luz);
    			mp.start();
    			break;
    		case 25:
    			mp=MediaPlayer.create(context, R.raw.callado);
    			mp.start();
    			break;
    		case 26:
    			mp=MediaPlayer.create(context, R.raw.espiar);
    			mp.start();
    			break;
    		case 27:
    			mp=MediaPlayer.create(context, R.raw.detras_de_ti);
    			mp.start();
    			break;
    		case 28:
    			mp=MediaPlayer.create(context, R.raw.intelectual);
    			mp.start();
    			break;
    		case 29:
    			mp=MediaPlayer.create(context, R.raw.gorda);
    			mp.start();
    			break;
    		case 30:
    			mp=MediaPlayer.create(context, R.raw.atomico);
    			mp.start();
    			break;
    		// Unknown positions leave mp null.
    		default:
    			break;
    	}
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
    	
    	//Si el evento es del intent de reproducir
    	if(intent.getAction().equals(ACTION)){
    		try{
    			// A press may start a fresh process without HomeroFrases: open the database here too.
    			if(DataBaseHelperFactory.getInstance()==null)
    				DataBaseHelperFactory.create(context, "HomeroDB").open();
    			// create has just stored the new helper in the factory, so the getInstance call
    			// inside find sees it.
    			FavoritaDAO favoritaDAO=FavoritaDAOFactory.getInstance();
    	    	posicion=favoritaDAO.find();	    	
    	    	// The position is read on each press instead of reusing onUpdate's value, so a
    	    	// favourite changed since the last update still plays.
    	    	reproducirFrase(posicion, context);
    	    }catch(Exception ex){
    	    	// Every failure ends here: database errors, a bad query, or MediaPlayer.create
    	    	// returning null so that start throws. A toast asks the user to try again.
    	    	Toast.makeText(context, "D'hou! Espera un momento y vuelve a intentarlo. ", Toast.LENGTH_LONG).show();
    	    	// Drops a half-set-up player so the next press starts from a null mp.
    	    	if(mp!=null){
    	    		mp.release();
    	    		mp=null;
    	    	}
    	    }
    	}
    	// Passing every intent on lets AppWidgetProvider dispatch its standard widget broadcasts
    	// to onUpdate and the other callbacks.
    	super.onReceive(context, intent);
    }

}
