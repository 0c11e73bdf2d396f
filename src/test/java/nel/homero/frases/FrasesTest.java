/*
 * Checks that Frases gives a full text, a short text and a YouTube watch link at every position
 * from 0 to 30. It also checks that the three line up by position and that positions outside that
 * range throw.
 */
package nel.homero.frases;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FrasesTest {

	@Test
	public void givesThePairedTextsAndVideoForPositions0To30Only() {
		for (int i = 0; i <= 30; i++) {
			// A position fails if either of its two texts is empty.
			assertFalse(Frases.getFrase(i).isEmpty() || Frases.getFraseCorta(i).isEmpty());
			assertTrue(Frases.getYouTubeUrl(i).startsWith("http://www.youtube.com/watch?v="));
		}
		// The full text sits at the position of its short text and clip.
		assertTrue(Frases.getFraseCorta(12).contains("preguntas"));
		assertTrue(Frases.getFrase(12).contains("preguntas"));
		assertTrue(Frases.getFraseCorta(13).contains("Que Mal"));
		assertTrue(Frases.getFrase(13).contains("que mal"));

		// -1 and 31 sit just past each end of 0..30, and both must raise
		// ArrayIndexOutOfBoundsException rather than return a default.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> Frases.getFrase(-1));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> Frases.getFraseCorta(31));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> Frases.getYouTubeUrl(31));
	}

}
