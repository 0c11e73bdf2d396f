/*
 * Stores a single favourite position as an integer row in the Favorita table, through the shared
 * handle from DataBaseHelperFactory, which must already exist before any call. save writes, find
 * reads back or gives -1, remove empties the table, and create and drop manage the table itself.
 * Every failure is rethrown as a plain Exception carrying only the original's text.
 */
package nel.homero.sql;

import android.content.ContentValues;
import android.database.Cursor;

public class FavoritaDAOImp implements FavoritaDAO {
	
	private static final String TABLE_NAME="Favorita";
	private static final String POSICION="posicion";

	public int find() throws Exception {
		DataBaseHelper helper=DataBaseHelperFactory.getInstance();
		
		Cursor c = null;
		int pos=-1;
		try{
			c=helper.getDataBase().rawQuery("SELECT "+POSICION+" FROM "+TABLE_NAME, null);
			// A fresh cursor sits before the first row, so moveToFirst both positions it and
			// reports emptiness; an empty table leaves pos at -1.
			if(c.moveToFirst())
				pos=c.getInt(0);
			
		}catch(Exception ex){
			throw new Exception(ex.toString());
		}finally{
			if(c!=null){
				c.close();
			}
		}
		
		return pos;
	}

	public void save(int posicion) throws Exception {
		DataBaseHelper helper=DataBaseHelperFactory.getInstance();
		
		Cursor c=null;
		
		try{
			//Consultar si ya existe
			c=helper.getDataBase().rawQuery("SELECT "+POSICION+" FROM "+TABLE_NAME, null);
			// No rows means insert; otherwise the existing row is overwritten.
			boolean insert=(c.getCount()==0);
			
			//Crear contenedor
			ContentValues values=new ContentValues();
			values.put(POSICION, posicion);
			
			if(insert){
				helper.getDataBase().insert(TABLE_NAME, null, values);
			}else{
				// A null where clause updates every row, so the single stored value is replaced
				// rather than a second row being added.
				helper.getDataBase().update(TABLE_NAME, values, null, null);
			}
			
		}catch(Exception ex){
			throw new Exception(ex.toString());
		}
		finally{
			if(c!=null){
				c.close();
			}
		}
	}

	public void remove() throws Exception {
		DataBaseHelper helper=DataBaseHelperFactory.getInstance();
		
		try{
			helper.getDataBase().execSQL("DELETE FROM "+TABLE_NAME);
		}catch(Exception ex){
			throw new Exception(ex.toString());
		}

	}

	public void drop() throws Exception {
		DataBaseHelper helper=DataBaseHelperFactory.getInstance();
		
		try{
			helper.getDataBase().execSQL("DROP TABLE "+TABLE_NAME);
		}catch(Exception ex){
			throw new Exception(ex.toString());
		}
		
	}

	public void create() throws Exception {
		DataBaseHelper helper=DataBaseHelperFactory.getInstance();
		
		try{
			helper.getDataBase().execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+POSICION+" INTEGER)");
		}catch(Exception ex){
			throw new Exception(ex.toString());
		}
		
	}

}
