package nel.homero.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens database db_name for DataBaseHelperFactory. It makes no table of its own: FavoritaDAO.create
 * makes Favorita before the first save.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	
	//Base de datos abierta
	private SQLiteDatabase dataBase;
	
	public DataBaseHelper(Context context, String db_name, int version){
		super(context, db_name, null, version);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	//Abrir la base de datos para escritura
	public void open(){
		dataBase=getWritableDatabase();
	}
	
	//Regresar la base de datos abierta
	public SQLiteDatabase getDataBase(){
		return dataBase;
	}

}
