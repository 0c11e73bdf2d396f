package nel.homero.sql;

/**
 * Stores at most one favourite position, and find returns -1 when there is none.
 */
public interface FavoritaDAO {
	
	/*
	 * Regresa la unica posicion en la base de datos
	 * regresa -1 si no hay ninguna posicion
	 */
	public int find() throws Exception;
	
	/*
	 * Guarda una posicion
	 */
	public void save(int posicion) throws Exception;
	
	/*
	 * Elimina la posicion guardad
	 */
	public void remove() throws Exception;
	
	/*
	 * Borra la tabla de la bbdd
	 */
	public void drop() throws Exception;
	
	/*
	 * Crea la tabla de la bbdd
	 */
	public void create() throws Exception;

}
