package nel.homero.v2;

public final class R {
    public static final class array {
        public static final int frases=0x7f080000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int dark_grey=0x7f060000;
        public static final int grey=0x7f060003;
        public static final int low_grey=0x7f060002;
        public static final int medium_grey=0x7f060001;
        public static final int white=0x7f060004;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int bar=0x7f020001;
        public static final int button=0x7f020002;
        public static final int button_left=0x7f020003;
        public static final int button_left_press=0x7f020004;
        public static final int button_screen_left=0x7f020005;
        public static final int dialog1=0x7f020006;
        public static final int dialog2=0x7f020007;
        public static final int dialog2_press=0x7f020008;
        public static final int favorite=0x7f020009;
        public static final int heyzap_checkin=0x7f02000a;
        public static final int homerohead=0x7f02000b;
        public static final int icon=0x7f02000c;
        public static final int info=0x7f02000d;
        public static final int play=0x7f02000e;
        public static final int playback=0x7f02000f;
        public static final int ringtone=0x7f020010;
        public static final int share=0x7f020011;
        public static final int youtube=0x7f020012;
    }
    public static final class id {
        public static final int banner_adview=0x7f0a0007;
        public static final int button_favorite=0x7f0a000a;
        public static final int button_repeat=0x7f0a0009;
        public static final int mainLayout=0x7f0a0004;
        public static final int main_heyzapButton=0x7f0a0008;
        public static final int menu_info=0x7f0a0010;
        public static final int menu_ringtone=0x7f0a000d;
        public static final int menu_share=0x7f0a000f;
        public static final int menu_youtube=0x7f0a000e;
        public static final int spinner=0x7f0a0006;
        public static final int textElegir=0x7f0a0005;
        public static final int textView1=0x7f0a0000;
        public static final int textView2=0x7f0a0001;
        public static final int textView3=0x7f0a0002;
        public static final int textView4=0x7f0a0003;
        public static final int widget_buttonPlay=0x7f0a000c;
        public static final int widget_textview=0x7f0a000b;
    }
    public static final class layout {
        public static final int info=0x7f030000;
        public static final int main=0x7f030001;
        public static final int widget=0x7f030002;
    }
    public static final class menu {
        public static final int menu=0x7f090000;
    }
    public static final class raw {
        public static final int afeminado=0x7f050000;
        public static final int anteojos_nuevos=0x7f050001;
        public static final int atomico=0x7f050002;
        public static final int batman=0x7f050003;
        public static final int callado=0x7f050004;
        public static final int cama=0x7f050005;
        public static final int detras_de_ti=0x7f050006;
        public static final int el_auto_esta_bien=0x7f050007;
        public static final int el_coco=0x7f050008;
        public static final int el_gato=0x7f050009;
        public static final int espiar=0x7f05000a;
        public static final int fla_zombie=0x7f05000b;
        public static final int flaaaaandeeerrsss=0x7f05000c;
        public static final int gorda=0x7f05000d;
        public static final int guinio=0x7f05000e;
        public static final int hola_flanders=0x7f05000f;
        public static final int hou=0x7f050010;
        public static final int intelectual=0x7f050011;
        public static final int le_puse_cuca=0x7f050012;
        public static final int lees_mis_pensamientos=0x7f050013;
        public static final int lento=0x7f050014;
        public static final int luz=0x7f050015;
        public static final int morir_moe=0x7f050016;
        public static final int nerd=0x7f050017;
        public static final int parapatin=0x7f050018;
        public static final int pistola=0x7f050019;
        public static final int preguntas=0x7f05001a;
        public static final int quebien_quemal=0x7f05001b;
        public static final int sabor=0x7f05001c;
        public static final int sabrocito=0x7f05001d;
        public static final int tararara=0x7f05001e;
        public static final int tengo_una_toalla=0x7f05001f;
        public static final int thompson=0x7f050020;
        public static final int zorro=0x7f050021;
    }
    public static final class string {
        public static final int app_name=0x7f070001;
        public static final int titulo_combo=0x7f070000;
    }
    public static final class xml {
        public static final int widget_provider=0x7f040000;
    }
}
