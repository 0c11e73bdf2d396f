/*
 * Runs FavoritaDAO against SQLite under Robolectric. Before each test a new helper for "HomeroDB"
 * is opened, and then the table is created, written, read, cleared and dropped in turn. Calls made
 * with no open helper must throw.
 */
package nel.homero.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.DatabaseUtils;

import nel.homero.v2.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoritaDAOTest {

	private FavoritaDAO favorita;

	@Before
	public void open() throws Exception {
		Host.fresh();
		// Host.fresh has just cleared the factory's helper, so each test opens its own before
		// asking for the DAO.
		DataBaseHelperFactory.create(RuntimeEnvironment.getApplication(), "HomeroDB").open();
		favorita = FavoritaDAOFactory.getInstance();
	}

	@Test
	public void savesOneRowFindsRemovesAndDrops() throws Exception {
		favorita.create();
		// An empty table reads as -1.
		assertEquals(-1, favorita.find());
		favorita.save(4);
		// A second create on the existing table does not fail, and after two saves one row
		// remains, holding the later value 9.
		favorita.create();
		favorita.save(9);
		assertEquals(9, favorita.find());
		assertEquals(1, DatabaseUtils.queryNumEntries(DataBaseHelperFactory.getInstance().getDataBase(), "Favorita"));

		favorita.remove();
		assertEquals(-1, favorita.find());

		favorita.drop();
		// After the drop, another drop and a find both throw because the table is gone.
		assertThrows(Exception.class, favorita::drop);
		assertThrows(Exception.class, favorita::find);
	}

	@Test
	public void everyCallFailsBeforeTheDatabaseIsOpened() throws Exception {
		// Clearing again after setup leaves no opened helper, so create and save have no database
		// to reach.
		Host.fresh();
		assertThrows(Exception.class, favorita::create);
		assertThrows(Exception.class, () -> favorita.save(1));
	}

}
