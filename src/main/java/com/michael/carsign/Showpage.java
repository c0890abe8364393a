/*
 * Runs the puzzle screen: it shows a picture for the current level and a grid of scrambled
 * characters, and the player fills a row of answer cells to spell the matching answer. Progress,
 * coins and the replay flag live in the preferences file "sp", which loadProgress reads and
 * checkAnswer and revealLetter write. A level is built lazily: needsReload is set in onCreate and
 * after a correct answer, and onResume calls loadLevel, which rebuilds letters, grid and cells
 * only while that flag is set. Hints fill cells for a rising coin cost.
 */
package com.michael.carsign;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qhad.ads.sdk.adcore.Qhad;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

@SuppressLint("NewApi")
public class Showpage extends Activity {

	GridView letterGrid;

	/**
	 * Gate for loadLevel: while true, the next onResume rebuilds the level; loadLevel clears it
	 * once the answer cells exist.
	 */
	boolean needsReload;

	/**
	 * Scratch buffer filled by checkAnswer; every path through checkAnswer resets it to empty, so
	 * nothing carries over between checks.
	 */
	String answer = "";

	/**
	 * One cell per character of answers[level], left to right; a cell's text stays empty until a
	 * character is placed in it.
	 */
	TextView[] answerCells;

	int[] buffer1 = { -1 };

	int[] buffer2 = { -1, -1 };

	int[] buffer3 = { -1, -1, -1 };

	int[] buffer4 = { -1, -1, -1, -1 };

	int[] buffer5 = { -1, -1, -1, -1, -1 };

	/**
	 * For each answer cell, the index in letters of the tile placed there, or -1 while the cell is
	 * empty.
	 */
	int[] slotMap;

	/**
	 * Single-character strings shown in the grid, produced by buildLetters; the answer's
	 * characters are always among them.
	 */
	String[] letters;

	/**
	 * Incremented once per filled cell every time checkAnswer runs.
	 */
	int annCnt;

	LinearLayout parentLayout;

	/**
	 * Set in onCreate so other screens can finish this activity, as PassCloseListener does.
	 */
	public static Activity instance;

	Button backButton;

	TextView shownow;

	ImageView shopButton;

	Button hintButton;

	ImageView shareButton;

	ImageView homeButton;

	private ImageView carimage;

	TextView laber;

	TextView coinsText;

	TextView hintText;

	@SuppressLint("UseSparseArrays")
	private SoundPool soundPool;
	/**
	 * Maps the keys 1 to 3 to the ids returned by SoundPool.load; playSound looks sounds up by
	 * these keys.
	 */
	private HashMap soundIds;

	/**
	 * Creates a pool of up to 10 streams on the music stream and starts loading the three sounds;
	 * SoundPool loads asynchronously, so a play issued before loading finishes can be silent.
	 */
	private void initSounds() {
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		soundIds = new HashMap();
		soundIds.put(1, soundPool.load(this, R.drawable.sound1, 1));
		soundIds.put(2, soundPool.load(this, R.drawable.sound2, 2));
		soundIds.put(3, soundPool.load(this, R.drawable.sound3, 3));
	}
	
	/**
	 * Returns the same characters in random order by boxing each char into a list and shuffling
	 * it; three characters come back as one of their six orderings. Length and character counts
	 * are kept, which buildLetters relies on for the answer to stay spellable from the grid.
	 */
	public String ScrambleText(String wordToScramble) {
		char[] intermediate = wordToScramble.toCharArray();
		List<Character> characters = new ArrayList<Character>();
		for (int i = 0; i < intermediate.length; i++) {
			characters.add(intermediate[i]);
		}
		Collections.shuffle(characters);
		String answer = "";
		for (int i = 0; i < characters.size(); i++) {
			answer += characters.get(i);

		}
		return answer;
	}

	/**
	 * Joins the cells left to right and compares the result with answers[level]; the first empty
	 * cell clears the buffer and stops the loop, so only a completely filled row can match. On a
	 * match the level advances in the preferences, sound 3 plays and MyPass opens, and needsReload
	 * makes the onResume after MyPass build the next level.
	 */
	public void checkAnswer() {
		for (int j = 0; j < slots.length; j++) {
			String tempString = answerCells[j].getText().toString();
			if (tempString.equals("")) {
				answer = "";
				break;
			} else {
				answer += tempString;
				
				annCnt++;
			}
		}
		if (answer.equals(answers[level])) {
			if (answers.length > level) {
				// In replay mode ("nowgk" is "yes") only the replay position "inow" advances and
				// no coins are given; otherwise the furthest level "pass" advances and the stored
				// balance becomes coins plus 5, for example 70 to 75. The coins field and its
				// label pick this up in onResume.
				if (levelUnlocked.equals("yes")) {
					editorPutLevel("inow");
				} else {

					editorPutLevel("pass");
					prefsEditor.putInt("carcoins", coins+5);
				}
				prefsEditor.commit();
			}
			needsReload = true;
			answer = "";
			playSound(3);
			Intent intent = new Intent();
			intent.setClass(this, MyPass.class);
			startActivity(intent);
		} else {
			answer = "";
		}

	}

	/**
	 * Pre-increments level before storing it, so the field and the preference hold the same new
	 * index: level 4 becomes 5 and 5 is written under key. The caller commits.
	 */
	private void editorPutLevel(String key) {
		prefsEditor.putInt(key, ++level);
	}

	/**
	 * Passes the music stream's current volume index as both left and right volume, priority 1, no
	 * loop, normal rate; sound must be a key put in soundIds by initSounds, or unboxing the
	 * missing entry throws.
	 */
	public void playSound(int sound) {
		AudioManager mgr = (AudioManager) getSystemService(AUDIO_SERVICE);
		int streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		soundPool.play((Integer) soundIds.get(sound), streamVolume, streamVolume, 1, 0, 1f);
	}
	/**
	 * Index of the level on screen, used for both answers and badgeIds; set by loadProgress and
	 * advanced by editorPutLevel.
	 */
	private int level = 0;
	private int spareLevel=0;
	/**
	 * Replay position read from "inow" by loadProgress.
	 */
	int savedLevel=0;

	/**
	 * Answer for each level; entry i goes with picture badgeIds[i], so both arrays must keep the
	 * same order and length.
	 */
	String[] answers = {
			"奥迪",
			"大众",
			"阿斯顿马丁",
			"宝骏",
			"保时捷",
			"北京",
			"奔驰",
			"阿尔法",
			"标致",
			"别克",
			"宾利",
			"宝马",
			"布加迪",
			"比亚迪",
			"长安",
			"长城",
			"大迪",
			"道奇",
			"大通",
			"大宇",
			"帝豪",
			"东风",
			"东南",
			"英伦",
			"法拉利",
			"风神",
			"菲亚特",
			"福特",
			"福田",
			"吉姆西",
			"广汽",
			"关致",
			"哈飞",
			"海马",
			"本田",
			"红旗",
			"黄海",
			"华泰",
			"悍马",
			"依维柯",
			"江淮",
			"吉普",
			"江铃",
			"捷豹",
			"解放",
			"吉利",
			"金杯",
			"金龙",
			"九龙",
			"凯迪拉克",
			"克莱斯勒",
			"开瑞",
			"柯尼塞格",
			"起亚",
			"兰博基尼",
			"路虎",
			"雷诺",
			"雷克萨斯",
			"莲花",
			"力帆",
			"理念",
			"林肯",
			"路特斯",
			"迈巴赫",
			"迈克",
			"曼",
			"玛莎拉蒂",
			"马自达",
			"名爵",
			"迷你",
			"摩根",
			"纳智捷",
			"日产",
			"欧宝",
			"讴歌",
			"帕加尼",
			"启辰",
			"奇瑞",
			"全球鹰",
			"荣威",
			"劳斯莱斯",
			"瑞麟",
			"三菱",
			"上海",
			"世爵",
			"双环",
			"双龙",
			"斯巴鲁",
			"斯堪尼亚",
			"斯柯达",
			"华普",
			"SMART",
			"铃木",
			"丰田",
			"沃尔沃",
			"威麟",
			"威兹曼",
			"五菱",
			"现代",
			"西雅特",
			"雪佛兰",
			"雪铁龙",
			"野马",
			"英菲尼迪",
			"永源",
			"中华",
			"众泰",
			"中通",
			"中兴",
			"劳伦士",
			"巴博斯",
			"卡尔森",
			"如虎",
			"梅尔库斯",
			"福特野马",
			"西贝尔",
			"泰卡特",
			"阿尔宾娜",
			"特斯拉",
			"特拉贝特",
			"罗森",
			"AC",
			"迈凯轮",
			"文图瑞",
			"英帕拉",
			"AIXAM",
			"庞蒂亚克",
			"蓝旗亚",
			"豹标",
			"土星",
			"道奇蝰蛇",
			"奥斯汀希利",
			"水星",
			"泰脱拉",
			"沃克斯豪尔",
			"宝腾",
			"利斯特",
			"马科斯",
			"比扎瑞尼",
			"奥斯汀",
			"博通",
			"吉列塔",
			"宾尼法利纳",
			"萨伦",
			"博格瓦德",
			"帕诺兹",
			"岗伯特",
			"谢比尔",
			"克尔维特",
			"塞恩",
			"罗孚",
			"菲斯科",
			"奥兹莫比",
			"普利茅斯",
			"塔塔",
			"达西亚",
			"ELFIN",
			"嘎斯",
			"纳赛尔",
			"DS",
			"北鹿大",
			"拉拉其",
			"凯佰赫",
			"拉达"};

	/**
	 * Reset to -1 whenever loadLevel or revealLetter rebuilds the grid.
	 */
	int lastSelected;

	int extraCount;

	int firstSelected;

	boolean solved;

	/**
	 * View ids given to the answer cells, one per character position; loadLevel finds the previous
	 * level's cells by these ids to remove them, so no answer may be longer than five characters.
	 */
	int[] id = { 71, 72, 73, 74, 75 };

	/**
	 * Both references open the same private file "sp"; they stay null until loadProgress runs,
	 * which the first loadLevel after onCreate does.
	 */
	SharedPreferences pref = null;
	SharedPreferences prefs = null;
	SharedPreferences.Editor prefsEditor = null;
	int coins = 0;
	/**
	 * Value of "nowgk"; "yes" means an earlier level is being replayed.
	 */
	String levelUnlocked = "";
	/**
	 * Coins the next hint costs; loadLevel resets it to 30 and each hint raises it by 60.
	 */
	int hintCost = 0;
	/**
	 * Picture for each level, shown by loadLevel as badgeIds[level].
	 */
	int[] badgeIds = { R.drawable.badge_0, R.drawable.badge_1, R.drawable.badge_2, R.drawable.badge_3, R.drawable.badge_4,
			R.drawable.badge_5, R.drawable.badge_6, R.drawable.badge_7, R.drawable.badge_8, R.drawable.badge_9,
			R.drawable.badge_10, R.drawable.badge_11, R.drawable.badge_12, R.drawable.badge_13, R.drawable.badge_14,
			R.drawable.badge_15, R.drawable.badge_16, R.drawable.badge_17, R.drawable.badge_18, R.drawable.badge_19,
			R.drawable.badge_20, R.drawable.badge_21, R.drawable.badge_22, R.drawable.badge_23, R.drawable.badge_24,
			R.drawable.badge_25, R.drawable.badge_26, R.drawable.badge_27, R.drawable.badge_28, R.drawable.badge_29,
			R.drawable.badge_30, R.drawable.badge_31, R.drawable.badge_32, R.drawable.badge_33, R.drawable.badge_34,
			R.drawable.badge_35, R.drawable.badge_36, R.drawable.badge_37, R.drawable.badge_38, R.drawable.badge_39,
			R.drawable.badge_40, R.drawable.badge_41, R.drawable.badge_42, R.drawable.badge_43, R.drawable.badge_44,
			R.drawable.badge_45, R.drawable.badge_46, R.drawable.badge_47, R.drawable.badge_48, R.drawable.badge_49,
			R.drawable.badge_50, R.drawable.badge_51, R.drawable.badge_52, R.drawable.badge_53, R.drawable.badge_54,
			R.drawable.badge_55, R.drawable.badge_56, R.drawable.badge_57, R.drawable.badge_58, R.drawable.badge_59,
			R.drawable.badge_60, R.drawable.badge_61, R.drawable.badge_62, R.drawable.badge_63, R.drawable.badge_64,
			R.drawable.badge_65, R.drawable.badge_66, R.drawable.badge_67, R.drawable.badge_68, R.drawable.badge_69,
			R.drawable.badge_70, R.drawable.badge_71, R.drawable.badge_72, R.drawable.badge_73, R.drawable.badge_74,
			R.drawable.badge_75, R.drawable.badge_76, R.drawable.badge_77, R.drawable.badge_78, R.drawable.badge_79,
			R.drawable.badge_80, R.drawable.badge_81, R.drawable.badge_82, R.drawable.badge_83, R.drawable.badge_84,
			R.drawable.badge_85, R.drawable.badge_86, R.drawable.badge_87, R.drawable.badge_88, R.drawable.badge_89,
			R.drawable.badge_90, R.drawable.badge_91, R.drawable.badge_92, R.drawable.badge_93, R.drawable.badge_94,
			R.drawable.badge_95, R.drawable.badge_96, R.drawable.badge_97, R.drawable.badge_98, R.drawable.badge_99,
			R.drawable.badge_100, R.drawable.badge_101, R.drawable.badge_102, R.drawable.badge_103, R.drawable.badge_104,
			R.drawable.badge_105, R.drawable.badge_106, R.drawable.badge_107, R.drawable.badge_108, R.drawable.badge_109,
			R.drawable.badge_110, R.drawable.badge_111, R.drawable.badge_112, R.drawable.badge_113, R.drawable.badge_114,
			R.drawable.badge_115, R.drawable.badge_116, R.drawable.badge_117, R.drawable.badge_118, R.drawable.badge_119,
			R.drawable.badge_120, R.drawable.badge_121, R.drawable.badge_122, R.drawable.badge_123, R.drawable.badge_124,
			R.drawable.badge_125, R.drawable.badge_126, R.drawable.badge_127, R.drawable.badge_128, R.drawable.badge_129,
			R.drawable.badge_130, R.drawable.badge_131, R.drawable.badge_132, R.drawable.badge_133, R.drawable.badge_134,
			R.drawable.badge_135, R.drawable.badge_136, R.drawable.badge_137, R.drawable.badge_138, R.drawable.badge_139,
			R.drawable.badge_140, R.drawable.badge_141, R.drawable.badge_142, R.drawable.badge_143, R.drawable.badge_144,
			R.drawable.badge_145, R.drawable.badge_146, R.drawable.badge_147, R.drawable.badge_148, R.drawable.badge_149,
			R.drawable.badge_150, R.drawable.badge_151, R.drawable.badge_152, R.drawable.badge_153, R.drawable.badge_154,
			R.drawable.badge_155, R.drawable.badge_156, R.drawable.badge_157, R.drawable.badge_158, R.drawable.badge_159,
			R.drawable.badge_160, R.drawable.badge_161, R.drawable.badge_162, R.drawable.badge_163 };

	private TextView[] shows = new TextView[3];

	int[] slots;

	// Builds the 24 letter tiles: the answer mixed with letters taken from other brand names
	public void buildLetters() {
		String choice = "";
		int max = 3;
		int min = 0;
		// c is 0, 1 or 2; the filler takes every answer whose index is a multiple of c + 1,
		// walking down from the last index and skipping the current level, so repeated loads draw
		// different filler.
		int c = min + new Random().nextInt(max - min);
		for (int s = answers.length - 1; s > c;) {
			if (s == level) {
				s--;
				continue;
			}
			if (s % (c + 1) == 0) {
				choice += answers[s];
			}
			// After every step the filler plus the answer is measured against 24: exactly 24
			// stops, and an overshoot trims the excess off the end of the filler. Example: a
			// two-character answer with filler grown to 25 gives k = 3, leaving 22 + 2 = 24. If
			// the walk reaches index c first, the total is whatever has accumulated.
			if (choice.length() + answers[level].length() == 24) {
				break;
			} else if (choice.length() + answers[level].length() > 24) {
				int k = choice.length() + answers[level].length() - 24;
				choice = choice.substring(0, choice.length() - k);
				break;
			}
			s--;
		}
		// Shuffles filler and answer together, then splits the result into one string per
		// character for the grid.
		String scrambled = ScrambleText(choice + answers[level]);
		letters = new String[scrambled.length()];
		for (int i = 0; i < scrambled.length(); i++) {
			letters[i] = String.valueOf(scrambled.charAt(i));
		}
	}

	@SuppressLint("NewApi")
	public void loadLevel() {
		// Does nothing unless needsReload is set, so resuming after other screens keeps the board
		// as the player left it.
		if (needsReload) {
			// loadProgress must run before anything here that indexes by level.
			hintCost = 30;
			loadProgress();
			buildLetters();

			shownow.setText(String.valueOf(level + 1));
			// A fresh adapter and item listener bind the grid to the new letters; the transparent
			// selector removes the pressed highlight.
			letterGrid.setAdapter(new AnswerAdapter(this));
			letterGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
			letterGrid.setOnItemClickListener(new ChoiceClickListener(this));
			carimage.setImageResource(badgeIds[level]);
			slotMap = new int[answers[level].length()];
			slots = new int[answers[level].length() - 1];

			for (int i = 0; i < answers[level].length(); i++) {
				slotMap[i] = -1;
			}
			// From here slots and slotMap are the same array, so a placement recorded through
			// either is seen through both, and checkAnswer loops over the answer length.
			slots = slotMap;
			lastSelected = -1;

			answerCells = new TextView[answers[level].length()];
			// Removes the previous level's cells found by the ids in id; ids with no view on
			// screen return null and are skipped, as on the first load.
			TextView[] oldCells = new TextView[id.length];
			for (int i = 0; i < id.length; i++) {
				oldCells[i] = (TextView) findViewById(id[i]);
				if (oldCells[i] != null) {
					parentLayout.removeView(oldCells[i]);
				}
			}
			// Square cells one ninth of the screen width, with a right margin of a twelfth of
			// that: on a 1080-pixel-wide screen, 120-pixel cells 10 pixels apart.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					getSquareWidth(), getSquareWidth());
			params.setMargins(0, 0, getSquareWidth() / 12, 0);
			for (int i = 0; i < answers[level].length(); i++) {
				answerCells[i] = new TextView(this);
				// The id lets the next load find and remove this cell.
				answerCells[i].setId(id[i]);
				answerCells[i].setGravity(Gravity.CENTER);
				answerCells[i].setLayoutParams(params);
				answerCells[i].setTextColor(Color.WHITE);
				answerCells[i].setText("");
				answerCells[i].setBackgroundResource(R.drawable.solt1);
				answerCells[i].setTextSize(25);
				parentLayout.addView(answerCells[i]);
				answerCells[i].setOnClickListener(new SlotClickListener(this));
				needsReload = false;
			}
		}
	}

	/**
	 * Display width in pixels divided by 9 with integer division: 720 gives 80.
	 */
	public int getSquareWidth() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels / 9;
	}

	/**
	 * Spends coins to put one correct character into an empty cell: a random cell if it is empty,
	 * otherwise the leftmost empty cell. Each hint charges hintCost, commits the balance, updates
	 * the label, runs checkAnswer in case the row is now complete, then raises the cost by 60, so
	 * a level's hints cost 30, 90, 150 and so on.
	 */
	public void revealLetter() {
		int randomCell = new Random().nextInt(answers[level].length());
		String[] answerChars = new String[answers[level].length()];
		for (int i = 0; i < answers[level].length(); i++) {
			answerChars[i] = String.valueOf(answers[level].charAt(i));
		}
		int counter;
		if (!answerCells[randomCell].getText().equals("")) {
			counter = 0;
			for (int i = 0; i < answers[level].length(); i++) {
				// counter walks the cells from 0 in step with i and is left on the cell that was
				// filled, or at the answer length when none was empty.
				if (answerCells[counter].getText().equals("")) {
					answerCells[counter].setText(answerChars[counter]);
					coins = coins - hintCost;
					prefsEditor.putInt("carcoins", coins);
					prefsEditor.commit();
					coinsText.setText(String.valueOf(coins));
					checkAnswer();
					hintCost = hintCost + 60;
					break;
				}
				counter++;
			}
			// no empty cell found: ask the player to clear one, and place nothing
			if (counter >= answers[level].length()) {
				Toast.makeText(this, "清除文字框内的字再试！",
						Toast.LENGTH_LONG).show();
				return;
			}
		} else {
			answerCells[randomCell].setText(answerChars[randomCell]);
			coins = coins - hintCost;
			prefsEditor.putInt("carcoins", coins);
			prefsEditor.commit();
			coinsText.setText(String.valueOf(coins));
			checkAnswer();
			hintCost = hintCost + 60;
			counter = randomCell;
		}

		// Links the placed character to the first grid tile carrying the same character, records
		// that tile in slotMap and rebuilds the grid adapter; a character that appears twice in
		// letters always maps to the earlier tile.
		for (int i = 0; i < 24; i++) {
			if (letters[i].equals(answerChars[counter])) {
				slotMap[counter] = i;
				lastSelected = -1;
				letterGrid.setAdapter(new AnswerAdapter(this));
				break;
			}
		}

	}

	public void bcmading() {
	}

	public void zhutilan() {
	}

	/**
	 * Shows a floating banner ad of default size at the bottom of the screen.
	 */
	public void showBannerAd() {
		Qhad.showFloatbannerAd(this, "YOUR_QHAD_AD_SPACE_ID", false, Qhad.FLOAT_BANNER_SIZE.SIZE_DEFAULT, Qhad.FLOAT_LOCATION.BOTTOM);
        
	}

	public void jieshu() {
	}

	/**
	 * Opens Mypoint and finishes this activity so it does not stay underneath; Back takes the same
	 * path through onBackPressed.
	 */
	public void backToPoints() {
		Intent intent = new Intent();
		intent.setClass(this, Mypoint.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		backToPoints();
	}

	public void BackButtonListener() {
		backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new BackButtonClickListener(this));
	}

	/**
	 * Calls three hooks that are empty in this class, then shows the banner ad; onCreate runs it
	 * once.
	 */
	public void initSetting() {
		bcmading();
		zhutilan();
		jieshu();
		showBannerAd();
	}

	@SuppressWarnings("deprecation")
	@SuppressLint({ "WorldReadableFiles", "NewApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Fullscreen is requested before setContentView inflates the layout.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.showpage);
		shownow = (TextView) findViewById(R.id.textnow);

		shopButton = (ImageView) findViewById(R.id.btn_menu);
		hintButton = (Button) findViewById(R.id.hint_icon);

		carimage = (ImageView) findViewById(R.id.spotlight);

		parentLayout = (LinearLayout) findViewById(R.id.hlv_icons);

		coinsText = (TextView) findViewById(R.id.mycorn);
		shareButton = (ImageView) findViewById(R.id.btn_next);
		homeButton = (ImageView) findViewById(R.id.btn_home);
		letterGrid = (GridView) findViewById(R.id.gridView);
		// The hint, shop, share and home buttons and the coin label each get a separate
		// MenuClickListener bound to this activity.
		hintButton.setOnClickListener(new MenuClickListener(this));
		shopButton.setOnClickListener(new MenuClickListener(this));
		shareButton.setOnClickListener(new MenuClickListener(this));
		homeButton.setOnClickListener(new MenuClickListener(this));
		coinsText.setOnClickListener(new MenuClickListener(this));
		instance = this;
		initSounds();
		// The level is not built here: the onResume that follows onCreate sees this flag and calls
		// loadLevel, which also opens the preferences.
		needsReload = true;
		BackButtonListener();
		initSetting();
	}

	/**
	 * Opens "sp" and picks the level to show: the replay position "inow" when "nowgk" is "yes",
	 * else the furthest level "pass".
	 */
	public void loadProgress() {

		pref = getSharedPreferences("sp", Context.MODE_PRIVATE);
		prefs = getSharedPreferences("sp", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		savedLevel = pref.getInt("inow", 0);
		// When the replay position has caught up with "pass", replay mode is switched off by
		// writing "no"; for example inow 7 and pass 7 give level 7 from "pass".
		if(savedLevel==pref.getInt("pass", 0)){prefsEditor.putString("nowgk", "no");
		prefsEditor.commit();}
		levelUnlocked = pref.getString("nowgk", "");
		if (levelUnlocked.equals("yes")) {
				level = savedLevel;
		} else {
			level = pref.getInt("pass", 0);
		}
		// Once the last level is passed, "pass" equals answers.length, one past the last index;
		// stepping back shows the final level again, so 164 with 164 answers becomes 163.
		if(level==answers.length){ level--;}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		pref.getString("one", null);
		// Frees the sound pool's native resources once the screen is gone.
		soundPool.release();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// loadLevel must come first: on the first resume it calls loadProgress, which assigns pref
		// and prefsEditor used on the next lines.
		loadLevel();
		// A missing balance defaults to 100 and is written back at once, so a new player's
		// starting coins are stored; the label then shows the stored value, including any
		// five-coin reward committed by checkAnswer.
		coins = pref.getInt("carcoins", 100);
		prefsEditor.putInt("carcoins", coins);
		prefsEditor.commit();
		coinsText.setText(String.valueOf(coins));
		resumeCount++;
		MobclickAgent.onResume(this);

	}

	int resumeCount = 0;

}
