package nel.homero.sql;

public class FavoritaDAOFactory {
	
	//Instancia oculta
		private static FavoritaDAO instance;
		
		/*
		 * Obtener una instancia de la factory
		 */
		public static FavoritaDAO getInstance(){			
			// Built on the first call and reused after that, so all callers share one DAO.
			if(instance==null){
				instance=new FavoritaDAOImp();
			}
			
			return instance;
		}

}
