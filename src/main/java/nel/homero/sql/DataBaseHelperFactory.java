package nel.homero.sql;

import android.content.Context;

/**
 * Holds the one shared DataBaseHelper that FavoritaDAOImp reads on every call.
 */
public class DataBaseHelperFactory {
	
	//Version de la base de datos
	private static final int DB_VERSION=2;
	
	//Base de datos
	private static DataBaseHelper instance;
	
	//Regresar base de datos
	public static DataBaseHelper getInstance(){
		// Returns null until create has run, and every DAO method then fails.
		return instance;
	}
	
	//Instanciar base de datos
	public static DataBaseHelper create(Context context, String db_name){
		// Each call replaces the shared helper, so later DAO calls use the newest one.
		instance=new DataBaseHelper(context, db_name, DB_VERSION);
		return instance;
	}

}
