package ir.lornelix.core;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fade_in = 2130771968;
        public static final int fade_out = 2130771969;

        private anim() {
        }
    }

    public static final class color {
        public static final int _bg_item_payman1 = 2130903040;
        public static final int _bg_item_payman2 = 2130903041;
        public static final int activity_transparent = 2130903042;
        public static final int bg_seek_bar = 2130903043;
        public static final int button_font = 2130903044;
        public static final int failed = 2130903056;
        public static final int line = 2130903057;
        public static final int line_list = 2130903058;
        public static final int line_success = 2130903059;
        public static final int main = 2130903060;
        public static final int main_top = 2130903061;
        public static final int portal_selection = 2130903064;
        public static final int price_first = 2130903065;
        public static final int price_font = 2130903066;
        public static final int progress = 2130903067;
        public static final int selected_portal = 2130903070;
        public static final int success = 2130903071;
        public static final int text_font = 2130903072;
        public static final int transparent = 2130903073;

        private color() {
        }
    }

    public static final class dimen {
        public static final int _m_80 = 2130968576;
        public static final int h_0 = 2130968584;
        public static final int h_1 = 2130968585;
        public static final int h_16 = 2130968586;
        public static final int h_24 = 2130968587;
        public static final int h_30 = 2130968588;
        public static final int h_42 = 2130968589;
        public static final int h_48 = 2130968590;
        public static final int h_78 = 2130968591;
        public static final int h_94 = 2130968592;
        public static final int height_activity_add_payman = 2130968593;
        public static final int height_activity_banking_portal_selection = 2130968594;
        public static final int height_activity_directdebit = 2130968595;
        public static final int height_activity_failed_result = 2130968596;
        public static final int height_activity_success_result = 2130968597;
        public static final int m_1 = 2130968598;
        public static final int m_10 = 2130968599;
        public static final int m_12 = 2130968600;
        public static final int m_14 = 2130968601;
        public static final int m_16 = 2130968602;
        public static final int m_18 = 2130968603;
        public static final int m_2 = 2130968604;
        public static final int m_20 = 2130968605;
        public static final int m_22 = 2130968606;
        public static final int m_24 = 2130968607;
        public static final int m_26 = 2130968608;
        public static final int m_27 = 2130968609;
        public static final int m_28 = 2130968610;
        public static final int m_2_5 = 2130968611;
        public static final int m_3 = 2130968612;
        public static final int m_30 = 2130968613;
        public static final int m_32 = 2130968614;
        public static final int m_4 = 2130968615;
        public static final int m_6 = 2130968616;
        public static final int m_64 = 2130968617;
        public static final int m_8 = 2130968618;
        public static final int p_1 = 2130968634;
        public static final int p_10 = 2130968635;
        public static final int p_12 = 2130968636;
        public static final int p_14 = 2130968637;
        public static final int p_16 = 2130968638;
        public static final int p_18 = 2130968639;
        public static final int p_2 = 2130968640;
        public static final int p_20 = 2130968641;
        public static final int p_22 = 2130968642;
        public static final int p_24 = 2130968643;
        public static final int p_26 = 2130968644;
        public static final int p_28 = 2130968645;
        public static final int p_3 = 2130968646;
        public static final int p_30 = 2130968647;
        public static final int p_32 = 2130968648;
        public static final int p_36 = 2130968649;
        public static final int p_4 = 2130968650;
        public static final int p_6 = 2130968651;
        public static final int p_64 = 2130968652;
        public static final int p_8 = 2130968653;
        public static final int p_seekBar = 2130968654;
        public static final int popup_title = 2130968655;
        public static final int price = 2130968656;
        public static final int progress_text = 2130968657;
        public static final int t_10 = 2130968658;
        public static final int t_12 = 2130968659;
        public static final int t_13 = 2130968660;
        public static final int t_14 = 2130968661;
        public static final int t_15 = 2130968662;
        public static final int t_16 = 2130968663;
        public static final int t_18 = 2130968664;
        public static final int t_19 = 2130968665;
        public static final int t_20 = 2130968666;
        public static final int t_22 = 2130968667;
        public static final int t_24 = 2130968668;
        public static final int w_0 = 2130968669;
        public static final int w_1 = 2130968670;
        public static final int w_100 = 2130968671;
        public static final int w_150 = 2130968672;
        public static final int w_16 = 2130968673;
        public static final int w_24 = 2130968674;
        public static final int w_42 = 2130968675;
        public static final int w_48 = 2130968676;
        public static final int w_50 = 2130968677;
        public static final int w_60 = 2130968678;
        public static final int w_78 = 2130968679;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ansar = 2131034119;
        public static final int ayandeh = 2131034120;
        public static final int bg_disable = 2131034121;
        public static final int bg_edit_text = 2131034122;
        public static final int bg_failed = 2131034123;
        public static final int bg_list = 2131034124;
        public static final int bg_main = 2131034125;
        public static final int bg_price = 2131034126;
        public static final int bg_seek_bar_start = 2131034127;
        public static final int bg_success = 2131034128;
        public static final int day = 2131034148;
        public static final int eqtesadnovin = 2131034149;
        public static final int gardeshgari = 2131034150;
        public static final int hekmatiranian = 2131034153;
        public static final int ic_bank_portal = 2131034154;
        public static final int ic_bubble = 2131034155;
        public static final int ic_certificate = 2131034156;
        public static final int ic_down = 2131034157;
        public static final int ic_failed = 2131034158;
        public static final int ic_in_app_pay = 2131034160;
        public static final int ic_logo = 2131034161;
        public static final int ic_personal_account = 2131034162;
        public static final int ic_success = 2131034168;
        public static final int ic_wallet = 2131034169;
        public static final int iranzamin = 2131034170;
        public static final int karafarin = 2131034171;
        public static final int keshavarzi = 2131034172;
        public static final int kowsar = 2131034173;
        public static final int markazi = 2131034175;
        public static final int maskan = 2131034176;
        public static final int mehreiran = 2131034177;
        public static final int mehreqtesad = 2131034178;
        public static final int mellat = 2131034179;
        public static final int melli = 2131034180;
        public static final int noorbank = 2131034181;
        public static final int parsian = 2131034194;
        public static final int pasargad = 2131034195;
        public static final int postbank = 2131034196;
        public static final int qavamin = 2131034197;
        public static final int refahkargaran = 2131034198;
        public static final int resalat = 2131034199;
        public static final int saderat = 2131034200;
        public static final int saman = 2131034201;
        public static final int sanatmadan = 2131034202;
        public static final int sarmayeh = 2131034203;
        public static final int sepah = 2131034204;
        public static final int shahr = 2131034205;
        public static final int sina = 2131034206;
        public static final int tejarat = 2131034207;
        public static final int tooseh = 2131034208;
        public static final int toosehsaderat = 2131034209;
        public static final int toosehtaavon = 2131034210;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btnAddPayman = 2131099664;
        public static final int btnDetail = 2131099665;
        public static final int btnPayment = 2131099666;
        public static final int edt1CardNumber = 2131099674;
        public static final int edt2CardNumber = 2131099675;
        public static final int edt3CardNumber = 2131099676;
        public static final int edt4CardNumber = 2131099677;
        public static final int edtCVV2 = 2131099678;
        public static final int edtDailyCount = 2131099679;
        public static final int edtEndDate = 2131099680;
        public static final int edtEndDateMonth = 2131099681;
        public static final int edtMonth = 2131099682;
        public static final int edtMonthlyCount = 2131099683;
        public static final int edtPasswordCard = 2131099684;
        public static final int edtStartDate = 2131099685;
        public static final int edtYear = 2131099686;
        public static final int imgAppLogo = 2131099698;
        public static final int imgBank = 2131099699;
        public static final int imgBankPortal = 2131099700;
        public static final int imgBtnFailed = 2131099701;
        public static final int imgBtnPayment = 2131099702;
        public static final int imgBtnSuccess = 2131099703;
        public static final int imgCard = 2131099704;
        public static final int imgCertificate = 2131099705;
        public static final int imgInAppPay = 2131099706;
        public static final int imgPersonalAccount = 2131099707;
        public static final int imgPrice = 2131099708;
        public static final int imgPriceIndicator = 2131099709;
        public static final int imgPriceRed = 2131099710;
        public static final int imgProgress = 2131099711;
        public static final int imgSdkLogo = 2131099712;
        public static final int imgWallet = 2131099713;
        public static final int llAddPayman = 2131099720;
        public static final int llAppName = 2131099721;
        public static final int llBtnFailed = 2131099722;
        public static final int llBtnSuccess = 2131099723;
        public static final int llField = 2131099724;
        public static final int llMain = 2131099725;
        public static final int llPriceIndicator = 2131099726;
        public static final int llProgress = 2131099727;
        public static final int lstPayman = 2131099728;
        public static final int rlBackBtn = 2131099737;
        public static final int rlIndicatorPrice = 2131099738;
        public static final int rlMainPage = 2131099739;
        public static final int rlPrice = 2131099740;
        public static final int rlSeekBarMain = 2131099741;
        public static final int rlTop = 2131099742;
        public static final int seekBarPrice = 2131099744;
        public static final int spBank = 2131099745;
        public static final int txtAddPayman = 2131099765;
        public static final int txtAmount = 2131099766;
        public static final int txtAmountColon = 2131099767;
        public static final int txtAmountLabel = 2131099768;
        public static final int txtAppLabel = 2131099769;
        public static final int txtAppName = 2131099770;
        public static final int txtBankName = 2131099771;
        public static final int txtBankPortNumber = 2131099772;
        public static final int txtBankPortNumberLabel = 2131099773;
        public static final int txtCard = 2131099774;
        public static final int txtCardLabel = 2131099775;
        public static final int txtCertificate = 2131099776;
        public static final int txtDailyCount = 2131099777;
        public static final int txtEndDate = 2131099778;
        public static final int txtEndDateMonth = 2131099779;
        public static final int txtEndPrice = 2131099780;
        public static final int txtExit = 2131099781;
        public static final int txtHeader1 = 2131099782;
        public static final int txtHeader2 = 2131099783;
        public static final int txtHeader2Colon = 2131099784;
        public static final int txtMonthlyCount = 2131099785;
        public static final int txtPayPayman = 2131099786;
        public static final int txtPrice = 2131099787;
        public static final int txtPriceLabel = 2131099788;
        public static final int txtPriceLimit = 2131099789;
        public static final int txtPriceLimitLabel = 2131099790;
        public static final int txtPricePostfix = 2131099791;
        public static final int txtProgress = 2131099792;
        public static final int txtSelectAccount = 2131099793;
        public static final int txtStartDate = 2131099794;
        public static final int txtStartPrice = 2131099795;
        public static final int txtTerminalLabel = 2131099796;
        public static final int txtTerminalName = 2131099797;
        public static final int txtTerminalNumber = 2131099798;
        public static final int txtTerminalNumberLabel = 2131099799;
        public static final int txtToman = 2131099800;
        public static final int txtTransaction = 2131099801;
        public static final int txtTransactionLabel = 2131099802;
        public static final int txtWebUrl = 2131099803;
        public static final int viewLine1 = 2131099804;
        public static final int viewLine2 = 2131099805;
        public static final int viewLine3 = 2131099806;
        public static final int viewLine4 = 2131099807;
        public static final int viewLine5 = 2131099808;
        public static final int webview = 2131099809;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_add_payman = 2131230720;
        public static final int activity_directdebit = 2131230721;
        public static final int activity_failed_result = 2131230722;
        public static final int activity_lornelix_web = 2131230723;
        public static final int activity_payment = 2131230724;
        public static final int activity_selection = 2131230725;
        public static final int activity_success_result = 2131230726;
        public static final int item_bank = 2131230727;
        public static final int item_payman = 2131230728;
        public static final int layout_popup = 2131230729;
        public static final int layout_progress = 2131230730;
        public static final int view_bank = 2131230742;

        private layout() {
        }
    }

    public static final class string {
        public static final int add_payman = 2131361792;
        public static final int amount_empty = 2131361793;
        public static final int api_key_message = 2131361794;
        public static final int app_label = 2131361795;
        public static final int app_name = 2131361796;
        public static final int back = 2131361797;
        public static final int bank = 2131361798;
        public static final int bank_name = 2131361799;
        public static final int bank_port_number = 2131361800;
        public static final int bank_portal = 2131361801;
        public static final int base_url = 2131361802;
        public static final int card = 2131361803;
        public static final int card_expiration_date = 2131361804;
        public static final int cart_number = 2131361805;
        public static final int colon = 2131361806;
        public static final int cvv2 = 2131361825;
        public static final int daily_count = 2131361826;
        public static final int dee = 2131361827;
        public static final int default_period_time = 2131361828;
        public static final int end_date = 2131361830;
        public static final int end_price = 2131361831;
        public static final int exit = 2131361832;
        public static final int failed = 2131361833;
        public static final int file_download = 2131361834;
        public static final int header_api_key_key = 2131361842;
        public static final int header_content_typ_key = 2131361843;
        public static final int header_content_typ_value = 2131361844;
        public static final int in_app = 2131361845;
        public static final int in_app_payment = 2131361846;
        public static final int ipg_is_empty = 2131361847;
        public static final int month = 2131361848;
        public static final int monthly_count = 2131361849;
        public static final int order_id_empty = 2131361850;
        public static final int payman_form = 2131361851;
        public static final int payman_is_empty = 2131361852;
        public static final int payment = 2131361853;
        public static final int period = 2131361854;
        public static final int phone_number_empty = 2131361855;
        public static final int portal_selection = 2131361856;
        public static final int portal_selection_please = 2131361857;
        public static final int price = 2131361858;
        public static final int price_limit = 2131361859;
        public static final int progress = 2131361860;
        public static final int rial = 2131361862;
        public static final int second_card_password = 2131361863;
        public static final int select_account = 2131361864;
        public static final int send_url = 2131361865;
        public static final int start_date = 2131361866;
        public static final int start_price = 2131361867;
        public static final int success = 2131361869;
        public static final int terminal_name = 2131361870;
        public static final int terminal_number = 2131361871;
        public static final int the_amount_payable = 2131361872;
        public static final int toman = 2131361873;
        public static final int transaction = 2131361874;
        public static final int transaction_id_is_empty = 2131361875;
        public static final int uid_is_empty = 2131361876;
        public static final int year = 2131361877;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertThem = 2131427328;
        public static final int LornelixThem = 2131427330;

        private style() {
        }
    }
}
