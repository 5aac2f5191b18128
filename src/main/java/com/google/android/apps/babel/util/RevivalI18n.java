/*
 * Supplies user-interface text in seven languages from one in-memory table. A static initializer
 * fills the table once at class load, one row per key, with the columns in a fixed order: English,
 * Korean, Japanese, Chinese, Spanish, French, German. At lookup, `t` reads the default locale's
 * language to pick a column and returns that cell. English is used for unlisted languages, and the
 * key itself comes back when it has no row. No setup call is needed before `t`, because class
 * initialization runs the static block first.
 */
package com.google.android.apps.babel.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RevivalI18n {
    /**
     * Maps each key to a seven-element array indexed by langIdx. Only the private put writes to
     * it, and only from the static block, so after class initialization it is only read.
     */
    private static final Map<String, String[]> STRINGS = new HashMap<String, String[]>();
    static {
        // Each call's arguments must follow put's parameter order, because a value's position
        // alone decides which language column it lands in. A swapped pair would show the wrong
        // language with no error.
        put("menu_profile", "Profile / Mood / Status", "프로필 / 기분 / 상태", "プロフィール / 気分 / 状態", "个人资料 / 心情 / 状态", "Perfil / Estado / Ánimo", "Profil / Humeur / Statut", "Profil / Stimmung / Status");
        put("nick_label", "Display Name / Nickname", "이름 / 닉네임 바꾸기", "名前 / ニックネーム変更", "更改名称 / 昵称", "Cambiar nombre / apodo", "Changer le nom / pseudo", "Name / Spitzname ändern");
        put("mood_label", "Mood / Status Message", "기분 / 상태 메시지 설정", "気分 / ステータスメッセージ", "心情 / 状态消息", "Mensaje de estado / ánimo", "Humeur / Message de statut", "Stimmung / Statusmeldung");
        put("mood_hint", "e.g. Feeling great today!", "예: 오늘 기분 최고!", "例：今日は最高の気分！", "例如：今天心情超好！", "Ej.: ¡Me siento genial hoy!", "Ex. : Super humeur aujourd'hui !", "Z. B. Heute super drauf!");
        put("online_cb", "Online (uncheck for Offline)", "온라인 상태 (체크 해제 시 오프라인)", "オンライン（チェックを外すとオフライン）", "在线状态（取消勾选为离线）", "En línea (desmarcar para desconectado)", "En ligne (décocher pour hors ligne)", "Online (abwählen für Offline)");
        put("avatar_label", "Customize Profile (Badge Color)", "프로필 꾸미기 (배지 색상 선택)", "プロフィール装飾（バッジ色選択）", "自定义头像（选择徽章颜色）", "Personalizar perfil (color)", "Personnaliser le profil (couleur)", "Profil anpassen (Farbe wählen)");
        put("c_green", "Green", "초록", "緑", "绿", "Verde", "Vert", "Grün");
        put("c_blue", "Blue", "파랑", "青", "蓝", "Azul", "Bleu", "Blau");
        put("c_red", "Red", "빨강", "赤", "红", "Rojo", "Rouge", "Rot");
        put("c_yellow", "Yellow", "노랑", "黄", "黄", "Amarillo", "Jaune", "Gelb");
        put("c_purple", "Purple", "보라", "紫", "紫", "Morado", "Violet", "Lila");
        put("save", "Save", "저장", "保存", "保存", "Guardar", "Enregistrer", "Speichern");
        put("cancel", "Cancel", "취소", "キャンセル", "取消", "Cancelar", "Annuler", "Abbrechen");
        put("profile_saved", "Profile saved.", "프로필이 저장되었습니다.", "プロフィールを保存しました。", "个人资料已保存。", "Perfil guardado.", "Profil enregistré.", "Profil gespeichert.");
        put("profile_save_fail", "Failed to save profile", "프로필 저장 실패", "プロフィールの保存に失敗しました", "保存个人资料失败", "Error al guardar el perfil", "Échec de l'enregistrement du profil", "Profil konnte nicht gespeichert werden");
        put("online_tag", "Online", "온라인", "オンライン", "在线", "En línea", "En ligne", "Online");
        put("offline_tag", "Offline", "오프라인", "オフライン", "离线", "Desconectado", "Hors ligne", "Offline");
        put("map_title", "Pick Location (Map)", "위치 선택 (지도)", "場所を選択 (地図)", "选择位置 (地图)", "Elegir ubicación (Mapa)", "Choisir un lieu (Carte)", "Ort wählen (Karte)");
        put("picked_loc", "Selected location", "선택된 위치", "選択された場所", "已选位置", "Ubicación seleccionada", "Lieu sélectionné", "Ausgewählter Ort");
        put("lat_hint", "Latitude", "위도", "緯度", "纬度", "Latitud", "Latitude", "Breitengrad");
        put("lng_hint", "Longitude", "경도", "経度", "经度", "Longitud", "Longitude", "Längengrad");
        put("share_loc", "Share This Location", "이 위치 공유", "この場所を共有", "分享此位置", "Compartir ubicación", "Partager ce lieu", "Diesen Ort teilen");
        put("offline_map", "Offline Map", "오프라인 지도", "オフライン地図", "离线地图", "Mapa sin conexión", "Carte hors ligne", "Offline-Karte");
        put("offline_map_desc", "Enter coordinates above or tap a preset below.", "위도/경도를 입력하거나 아래 프리셋을 탭하세요.", "座標を入力するか下のプリセットをタップしてください。", "请在上方输入经纬度或点击下方预设位置。", "Ingresa coordenadas o toca un ajuste preestablecido.", "Entrez les coordonnées ou touchez un préréglage.", "Koordinaten eingeben oder Voreinstellung wählen.");
        // Strings ending in a colon and space are prefixes, so a caller can append detail text
        // such as an exception message.
        put("loc_err", "Location return error: ", "위치 반환 오류: ", "位置情報の返却エラー: ", "位置返回错误: ", "Error de ubicación: ", "Erreur de localisation : ", "Standortfehler: ");

        // Auth / login screen
        put("saved_acct_title", "Saved Account Found", "저장된 계정 발견", "保存済みのアカウント", "发现已保存的账号", "Cuenta guardada encontrada", "Compte enregistré trouvé", "Gespeichertes Konto gefunden");
        // This entry and the next are two halves around an inserted value. The first ends with an
        // opening parenthesis and the second starts with the closing one, so text placed between
        // them reads as one sentence in every language.
        put("saved_acct_msg_1", "Found encrypted account (", "암호화된 저장소에서 계정(", "暗号化ストレージからアカウント(", "在加密存储中找到账号(", "Se encontró la cuenta cifrada (", "Compte chiffré trouvé (", "Verschlüsseltes Konto (");
        // The embedded newline puts the question on its own line wherever the text is shown with
        // line breaks.
        put("saved_acct_msg_2", ").\nSign in with this account?", ")을 찾았습니다.\n이 계정으로 바로 로그인하시겠습니까?", ")が見つかりました。\nこのままログインしますか？", ")。\n是否立即使用此账号登录？", ").\n¿Iniciar sesión con esta cuenta?", ").\nSe connecter avec ce compte ?", ") gefunden.\nMit diesem Konto anmelden?");
        put("saved_acct_login", "Sign In", "기존 계정 로그인", "このアカウントでログイン", "登录现有账号", "Iniciar sesión", "Se connecter", "Anmelden");
        put("saved_acct_new", "Use Another Account", "새 계정 입력", "別のアカウントを入力", "输入新账号", "Usar otra cuenta", "Utiliser un autre compte", "Anderes Konto");
        put("auth_prompt", "Enter your Chat ID and Password.\nTap [Create Account] to register a new one.", "Chat ID와 비밀번호를 입력하세요.\n새 계정을 만들려면 [계정 생성]을 누르세요.", "Chat ID とパスワードを入力してください。\n新規登録は [アカウント作成] を押してください。", "请输入 Chat ID 和密码。\n如需新建账号，请点击 [创建账号]。", "Ingresa tu ID y contraseña.\nToca [Crear cuenta] para registrarte.", "Entrez votre ID et mot de passe.\nTouchez [Créer un compte] pour vous inscrire.", "ID und Passwort eingeben.\nFür ein neues Konto auf [Konto erstellen] tippen.");
        put("id_hint", "ID", "아이디 (ID)", "ID", "账号 (ID)", "ID", "Identifiant (ID)", "ID");
        put("pw_hint", "Password", "비밀번호 (Password)", "パスワード", "密码", "Contraseña", "Mot de passe", "Passwort");
        put("nick_create_hint", "Nickname (optional for signup)", "닉네임 (계정 생성 시 선택)", "ニックネーム（新規作成時・任意）", "昵称（创建账号时可选）", "Apodo (opcional al crear)", "Pseudo (optionnel à l'inscription)", "Spitzname (optional)");
        put("auth_title", "Chat Sign In / Sign Up", "Chat 로그인 / 계정 생성", "Chat ログイン / 新規登録", "Chat 登录 / 注册", "Chat: Iniciar sesión / Registro", "Chat : Connexion / Inscription", "Chat: Anmelden / Registrieren");
        put("btn_login", "Sign In", "로그인", "ログイン", "登录", "Iniciar sesión", "Connexion", "Anmelden");
        put("btn_register", "Create Account", "계정 생성", "アカウント作成", "创建账号", "Crear cuenta", "Créer un compte", "Konto erstellen");
        put("need_id_pw", "Please enter both ID and Password.", "ID와 비밀번호를 모두 입력하세요.", "IDとパスワードを両方入力してください。", "请输入账号和密码。", "Ingresa ID y contraseña.", "Veuillez saisir l'ID et le mot de passe.", "Bitte ID und Passwort eingeben.");
        put("auth_fail", "Authentication failed", "인증 실패", "認証に失敗しました", "认证失败", "Error de autenticación", "Échec de l'authentification", "Authentifizierung fehlgeschlagen");
        put("no_resp", "No server response", "서버 응답 없음", "サーバーから応答がありません", "服务器无响应", "Sin respuesta del servidor", "Aucune réponse du serveur", "Keine Serverantwort");
        put("conn_err", "Connection error: ", "연결 오류: ", "接続エラー: ", "连接错误: ", "Error de conexión: ", "Erreur de connexion : ", "Verbindungsfehler: ");
        put("login_fail", "Sign in failed", "로그인 실패", "ログインに失敗しました", "登录失败", "Error al iniciar sesión", "Échec de la connexion", "Anmeldung fehlgeschlagen");
        put("acct_created", "Account created & encrypted.", "계정 생성 및 암호화 저장 완료", "アカウントを作成し暗号化保存しました", "账号创建并加密保存完成", "Cuenta creada y cifrada.", "Compte créé et chiffré.", "Konto erstellt & verschlüsselt.");

        // Google+ Album Picker
        put("plus_album_title", "Google+ Photos & Album", "Google+ 사진 및 앨범", "Google+ フォト＆アルバム", "Google+ 相册与照片", "Fotos y álbum de Google+", "Photos et album Google+", "Google+ Fotos & Alben");
        put("plus_album_loading", "Loading Google+ Album...", "Google+ 앨범 불러오는 중...", "Google+ アルバムを読み込み中...", "正在加载 Google+ 相册...", "Cargando álbum de Google+...", "Chargement de l'album Google+...", "Google+ Album wird geladen...");
        put("plus_album_empty", "No photos in Google+ Album yet.", "Google+ 앨범에 사진이 없습니다.", "Google+ アルバムにまだ写真がありません。", "Google+ 相册中暂无照片。", "Aún no hay fotos en el álbum.", "Aucune photo dans l'album.", "Noch keine Fotos im Album.");
        put("plus_album_pick_device", "Pick from Device Gallery", "기기 갤러리에서 선택", "端末のギャラリーから選択", "从设备相册选择", "Elegir de la galería", "Choisir dans la galerie", "Aus Gerätegalerie wählen");
        put("plus_album_video", "Video", "동영상", "動画", "视频", "Video", "Vidéo", "Video");
        put("plus_album_photo", "Photo", "사진", "写真", "照片", "Foto", "Photo", "Foto");
    }

    /**
     * Packs the seven translations into a new array in the fixed column order that langIdx relies
     * on. If a key is used twice, HashMap.put replaces the earlier row, so the last call in the
     * static block wins.
     */
    private static void put(String key, String en, String ko, String ja, String zh, String es, String fr, String de) {
        // The length of 7 matches the seven columns and the six non-zero indexes langIdx can
        // return.
        String[] values = new String[7];
        values[0] = en;
        values[1] = ko;
        values[2] = ja;
        values[3] = zh;
        values[4] = es;
        values[5] = fr;
        values[6] = de;
        STRINGS.put(key, values);
    }

    /**
     * Maps the default locale's language code to a column index. Only the language is compared, so
     * region variants share a column; for example, zh_CN and zh_TW both give 3, and fr_CA gives 5.
     */
    private static int langIdx() {
        // The locale is read on every call rather than cached, so a change to the default locale
        // affects the next lookup without reloading the table.
        String lang = Locale.getDefault().getLanguage();
        if ("ko".equals(lang)) return 1;
        if ("ja".equals(lang)) return 2;
        if ("zh".equals(lang)) return 3;
        if ("es".equals(lang)) return 4;
        if ("fr".equals(lang)) return 5;
        if ("de".equals(lang)) return 6;
        // Any language not matched above, such as "pt", gets column 0, so t("save") returns
        // "Save".
        return 0; // EN fallback
    }

    /**
     * Returns the text for key in the current default language. It never returns null for a key
     * that put registered, since every row holds all seven entries.
     */
    public static String t(String key) {
        String[] values = STRINGS.get(key);
        if (values == null) {
            // Returning the key itself for an unknown entry keeps callers from receiving null; for
            // example, t("missing_key") yields "missing_key". The text it shows also identifies
            // the key that has no translation.
            return key;
        }
        int idx = langIdx();
        // The bounds check guards against a row shorter than the index by falling back to the
        // English cell in position 0. With the arrays built by put, French resolves to values[5],
        // so t("save") gives "Enregistrer".
        return idx < values.length ? values[idx] : values[0];
    }
}
