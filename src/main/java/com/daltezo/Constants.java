/*
 * Collects the string constants shared across the program: separators and locale lists, fixed
 * fragments of the language XML file, root shell commands for editing /system/csc, and file paths.
 * The XML pieces are meant to be joined in order with locale entries between them. The shell
 * commands come in inverse pairs, so the backup, permission and remount steps can each be undone
 * by their counterpart.
 */
package com.daltezo;

/**
 * This class contains the important strings and languages
 */
public class Constants {

    // contains the countries important settings
    public final static String COUNTRIES_SEPARATOR = ";";
    /**
     * Joins language and country in DEFAULT_COUNTRIES entries such as "en_GB"; COUNTRIES_LIST uses
     * the "-r" form such as "en-rGB" instead, so the two lists are not in the same format.
     */
    public final static String LANGUAGES_SEPARATOR = "_";
    /**
     * Paired with RIGHT_AC to append a parenthesised part, e.g. "English" + LEFT_AC + "UK" +
     * RIGHT_AC gives "English (UK)".
     */
    public static final String LEFT_AC = " (";
    public static final String RIGHT_AC = ")";
    // the default countries that will be enabled
    public final static String DEFAULT_COUNTRIES = "en_GB;en_US;";
    // list of all languages available in the ROM
    public final static String COUNTRIES_LIST = "ar-rAE;ar-rIL;az-rAZ;bg-rBG;ca-rES;cs-rCZ;da-rDK;de-rAT;de-rCH;de-rDE;el-rGR;en-rAU;en-rCA;en-rGB;en-rIE;en-rNZ;en-rPH;en-rUS;en-rZA;es-rES;es-rUS;et-rEE;eu-rES;fa-rFA;fi-rFI;fr-rBE;fr-rCA;fr-rCH;fr-rFR;ga-rIE;gl-rES;hr-rHR;hu-rHU;hy-rAM;in-rID;is-rIS;it-rIT;iw-rIL;ja-rJP;ka-rGE;kk-rKZ;ko-rKR;lt-rLT;lv-rLV;mk-rMK;ms-rMY;nb-rNO;nl-rBE;nl-rNL;pl-rPL;pt-rBR;pt-rPT;ro-rRO;ru-rRU;sk-rSK;sl-rSI;sr-rRS;sv-rSE;th-rTH;tr-rTR;uk-rUA;ur-rPK;uz-rUZ;vi-rVN;zh-rCN;zh-rHK;zh-rSG;zh-rTW;";
    

    // system Language.xml file:
    public final static String LANGUAGES_LIST_HEADER = "<SamsungMobileLanguage>\n"
	    + "<!-- Generated language list from Language Enabler by devuser -->\n"
	    + "   <LanguageSet>\n         <Display>\n\t\t\t\t";

    /**
     * HEADER, the display entries, MIDDLE, the input entries and FOOTER, concatenated in that
     * order, form a well-formed document; MIDDLE closes Display and opens the SupportList.
     */
    public final static String LANGUAGES_LIST_MIDDLE = "\n"
	    + "          </Display>\n" + "          <Input>\n                <SupportList>\n\t\t\t\t\t";
    /**
     * Closes SupportList and writes an EnableList with no entries.
     */
    public static final String LANGUAGES_LIST_FOOTER = "\n"
	    + "                </SupportList>\n" + "                <EnableList>\n" + "                </EnableList>\n"
	    + "          </Input>\n" + "   </LanguageSet>\n" + "</SamsungMobileLanguage>";

    // some constants used in the project
    public final static String EMPTY_STRING = "";
    public static final String SPACE = " ";
    public static final String NEW_LINE = "\n";

    // system commands:
    public final static String REBOOT_DEVICE = "reboot";
    /**
     * Files under /system can only be moved or chmodded after this read-write remount; the
     * read-only remount below undoes it.
     */
    public final static String MOUNT_O_RW_REMOUNT_SYSTEM = "mount -o rw,remount /system";
    public final static String MOUNT_O_RO_REMOUNT_SYSTEM = "mount -o ro,remount /system";
    public final static String RESTORE_CSC_PERMISSION = "chmod 755 /system/csc";
    public final static String RESTORE_CSC = "mv /system/csc/language.xml.off /system/csc/language.xml";
    public final static String RESTORE_CSC_LANGUAGE_PERMISSION = "chmod 644 /system/csc/language.xml";
    public final static String SET_CSC_PERMISSION = "chmod 777 /system/csc";
    public final static String SET_CSC_LANGUAGE_PERMISSION = "chmod 777 /system/csc/language.xml";
    /**
     * Moves language.xml aside to language.xml.off; RESTORE_CSC is its inverse.
     */
    public final static String BAKUP_CSC = "mv /system/csc/language.xml /system/csc/language.xml.off";
    public final static String SET_BACKUP_PERMISSION_FOR_RESTORE = "chmod 777 /system/csc/language.xml.off";
    public static final String SET_BAKUP_PERMISSION = "chmod 644 /system/csc/language.xml.off";
    public final static String SU_COMMAND = "su";

    public static final String LANGUAGE_XML = "language.xml";
    /**
     * SYSTEM_CSC_LANGUAGE_BKP below is a bare file name, so it needs SYSTEM_CSC_LANGUAGE_DIR
     * prepended to form a path.
     */
    public final static String SYSTEM_CSC_LANGUAGE_XML = "/system/csc/" + LANGUAGE_XML;
    public final static String SYSTEM_CSC_LANGUAGE_DIR = "/system/csc/";
    public static final String SYSTEM_CSC_LANGUAGE_BKP = LANGUAGE_XML + ".off";
    // filename for save, load language list
    public final static String SAVED_LANG_FILE = ".devuserLangs1.3.ser";

    // global donation url
    public final static String DONATE_URL = "https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=DONATE_BUTTON_ID";
    public final static String LOG_FLAG = "devuser.lang";
    public static final String ENABLING_LANGUAGES = "enabling languages ...";
    public static final String AD_ID = "YOUR_AD_UNIT_ID";

}
