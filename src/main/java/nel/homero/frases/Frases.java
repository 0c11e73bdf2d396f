/*
 * Holds three parallel, fixed tables: a full quote or dialogue, a short caption and a video
 * address, all looked up by the same position. Each table has 31 entries, so positions 0 to 30 are
 * valid. The same position selects matching entries in all three tables and matches the case
 * number HelloWidget uses to pick an audio clip. Nothing is computed: each getter indexes straight
 * into its array, so callers must keep the position in range.
 */
package nel.homero.frases;

/**
 * Every member is static and the arrays are private, so the class is reached only through the
 * three getters. An entry added to one array must go at the same index in the other two, and get a
 * matching clip case in HelloWidget, or positions fall out of step.
 */
public class Frases {
	
	//Arreglo de frases
	private static final String[] FRASES={
		"Neeeeeeeeeerd!!!",
		
		"A la grande le puse Cuca",
		
		"-Papá hicimos algo muy malo. -¿!Chocaron el auto?! -No -¿!Revivieron a un muerto!? -Si!! -¿Pero el auto esta bien? -Ajaaam -A buenooo",
		
		"Momentito no cuelguen!! Aloooo, hable más fuerte que tengo una toalla",
		
		"-¿Has notado algun cambio en Bart? -¿Anteojos nuevos? -No, parece como que algo le preocupara... -Extrañar a sus otros anteojos.",
		
		"-¿Ninguna señal del gato? -Vendra -¿Porqué? -No resiste -¿Porqué? -Es un ladron...  tuuun turun tun ¬¬",
		
		"Yo se que oyes mis pensamientos muchacho.... ñam ñam ñam ñam.",
		
		"Vas a morir Moe ... WIIIIIII !!!",
		
		"Tararara!! HEY!!! Tarara",
		
		"Bart no quiero asustarte pero tal vez el coco, el coco este en la casa!!!",
		
		"Y de ahora en adelate usted seria Homero Thompson, del lago del terror ....",
		
		"Ahora el nombre en clave, yo soy zorro 1, Skynner es zorro 8, Barney es zorro 12 y Moe zorro 1",
		
		"-Podeis hacerme tres preguntas -¡¿Usted es el jefe de los minisupers?! -Si ¿¡Enserio!? -Si -¿¡Usted?! -Así es",
		
		"-La cuebierta tiene vbenzoato de potacio.... que mal -Ya puedo irme...",
		
		"Tarapitin chin chirin chin!!!",
		
		"Nananananana Batman!!, digo Lider!! Amo al Lider!!",
		
		"-... ve con ellos Homero - D'oooouuh, ¡Que se lleven la pistola!",
		
		"Cama arriba, cama abajo, cama arriba, cama abajo.",
		
		"D'OUH!!",
		
		"Hola siii ... saboor ¿Dondeee estaaas?",
		
		"-Flaaaaandeeeeers ... Flaaaaandeeeeers -¡¿Que, que quieres?! -¡Pon atención, ya te hice voltear.",
		
		"-¡Papá mataste al zombie de Flanders! -Ha ¿Era un zombie?",
		
		"Sin la presencia de un hombre en la casa puedes volverte afeminado en un segundo... hay esta grasa no se quita",
		
		"-...No le grites a Homero, solo es un poco lento -Dijo algo malo de ti, ¿Que fue?, no le grites a Homero, no eso estaba bien .... ¡¡que era lento!!",
		
		"-¿Ves una luz Homero? -Siii -Ve hacia la luz hijo mio -D'ooouh!!",
		
		"-Di algo o van a creer que eres idiota -A lo hecho, pecho -Bieeeeen",
		
		"...Es como tu quieras Marge, voy a salir un momento.... voy a salir a la calle ... ha espiar ... a Lenny y a Carlos.",
		
		"No es enserio, voltea ahora antes de que sea demaciado tarde. -He?!! -Adios!!",
		
		"Soy intelectual, muy inteligente",
		
		"¡Sientate gorda!",
		
		"Atómico, se dice atómico"
	};
	
	/**
	 * Short captions, one per entry of FRASES at the same index; for example index 2 pairs the
	 * long car dialogue with "¡¿Chocaron el auto?!", and index 30 pairs "Atómico, se dice atómico"
	 * with "Atómico".
	 */
	private static final String[] FRASES_CORTAS={
		"¡Neeeeerd!",
		
		"A la grande le puse Cuca",
		
		"¡¿Chocaron el auto?!",
		
		"Tengo una toalla",
		
		"¿Anteojos nuevos?",
		
		"Tuuun turun tun ¬¬",
		
		"Se que oyes mis pensamientos",
		
		"Vas a morir Moe...",
		
		"Tararara! Hey!",
		
		"¡El coco esta en la casa!",
		
		"Sr. Thompson",
		
		"Zorro uno",
		
		"Solo 3 preguntas",
		
		"Que Bien, Que Mal",
		
		"Parapatin",
		
		"Nananana Batman",
		
		"¡Que se lleven la pistola!",
		
		"Cama arriba, cama abajo",
		
		"32 D OUH!!",
		
		"Hola! Sí! ¿Sabor donde estas?",
		
		"Flaaaandeeeeeeerssss!!!",
		
		"Ha era un zombie?!",
		
		"Esta grasa no se quita",
		
		"Lento",
		
		"Ves una luz Homero?",
		
		"A lo hecho pecho",
		
		"Saldre aaaa.... espiar!",
		
		"Mira detras de ti!",
		
		"Soy intelectual",
		
		"Sientate gorda",
		
		"Atómico"
	};
	
	//Arreglo de url's
	private static final String[] URL_YOUTUBE={
		"http://www.youtube.com/watch?v=q9aZqSugCsY",
		"http://www.youtube.com/watch?v=osmN3gYyGPA",
		"http://www.youtube.com/watch?v=c_Ock2-5pjQ",
		"http://www.youtube.com/watch?v=OGU_EzCEyTM",
		"http://www.youtube.com/watch?v=3kiqqQmwa9o",
		"http://www.youtube.com/watch?v=Ufw1yKy-hQQ",
		"http://www.youtube.com/watch?v=czSpxKJ5UEc",
		"http://www.youtube.com/watch?v=oimqF8jbjOg",
		"http://www.youtube.com/watch?v=wTslgQcC1QI",
		"http://www.youtube.com/watch?v=X5O72LZJ6w8",
		"http://www.youtube.com/watch?v=BpyxPnzpzHc",
		"http://www.youtube.com/watch?v=ceylJHlsxeg",
		"http://www.youtube.com/watch?v=cLvS719NSlA",
		"http://www.youtube.com/watch?v=ArMN8UhWSQQ",
		"http://www.youtube.com/watch?v=ArMN8UhWSQQ",
		"http://www.youtube.com/watch?v=AE_aAYc1YOw",
		"http://www.youtube.com/watch?v=77hkSHnqGNo",
		"http://www.youtube.com/watch?v=H-60AjnECoY",
		"http://www.youtube.com/watch?v=8ux1vWuzhnk",
		"http://www.youtube.com/watch?v=xMjV0CgNAUE",
		"http://www.youtube.com/watch?v=F9fR0T3zMIQ",
		"http://www.youtube.com/watch?v=wh8CSPSKAZA",
		"http://www.youtube.com/watch?v=b3hbm72Nblk",
		"http://www.youtube.com/watch?v=OwulRBZUgqk",
		"http://www.youtube.com/watch?v=K_DDePVsQbg",
		"http://www.youtube.com/watch?v=OEC032m0Kjc",
		"http://www.youtube.com/watch?v=jupHi1D4SIE",
		"http://www.youtube.com/watch?v=7LxLAH2DUWw&NR=1",
		"http://www.youtube.com/watch?v=2PV9vnaNvqQ",
		"http://www.youtube.com/watch?v=NW1_UfwX_kk",
		"http://www.youtube.com/watch?v=QWUjaB0eLXA"
	};
	
	/**
	 * Returns the full quote with no range check. Any value outside 0..30 throws
	 * ArrayIndexOutOfBoundsException, including the -1 that FavoritaDAO.find gives when nothing is
	 * saved.
	 */
	public static String getFrase(int posicion){
		return FRASES[posicion];
	}
	
	/**
	 * Same indexing rule as getFrase, so getFraseCorta(n) is always the caption for getFrase(n)
	 * while the arrays stay aligned.
	 */
	public static String getFraseCorta(int posicion){
		return FRASES_CORTAS[posicion];
	}
	
	/**
	 * Returns the video address for the same position; out-of-range values throw like the other
	 * getters.
	 */
	public static String getYouTubeUrl(int posicion){
		return URL_YOUTUBE[posicion];
	}

}
