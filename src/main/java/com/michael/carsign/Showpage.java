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

	GridView outerGrid;

	boolean needsReload;

	String answer = "";

	TextView[] answerCells;

	int[] buffer1 = { -1 };

	int[] buffer2 = { -1, -1 };

	int[] buffer3 = { -1, -1, -1 };

	int[] buffer4 = { -1, -1, -1, -1 };

	int[] buffer5 = { -1, -1, -1, -1, -1 };

	int[] type;

	String[] letters;

	int annCnt;

	LinearLayout parentLayout;

	public static Activity instance;

	Button backButton;

	TextView shownow;

	ImageView prev_menu;

	Button hint_menu;

	ImageView next_menu;

	ImageView skip_menu;

	private ImageView carimage;

	TextView laber;

	TextView coinsText;

	TextView hintText;

	@SuppressLint("UseSparseArrays")
	private SoundPool soundPool;
	private HashMap soundIds;

	private void initSounds() {
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		soundIds = new HashMap();
		soundIds.put(1, soundPool.load(this, 2130837560, 1));
		soundIds.put(2, soundPool.load(this, 2130837542, 2));
		soundIds.put(3, soundPool.load(this, 2130837547, 3));
	}
	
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

	public void showPass() {
		for (int j = 0; j < buffer.length; j++) {
			String tempString = answerCells[j].getText().toString();
			if (tempString.equals("")) {
				answer = "";
				break;
			} else {
				String temp = answer;
				answer = temp + tempString;
				
				annCnt++;
			}
		}
		if (answer.equals(ScrambleWord[level])) {
			if (ScrambleWord.length > level) {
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

	private void editorPutLevel(String key) {
		prefsEditor.putInt(key, ++level);
	}

	public void playSound(int sound) {
		AudioManager mgr = (AudioManager) getSystemService(AUDIO_SERVICE);
		int streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		soundPool.play((Integer) soundIds.get(sound), streamVolume, streamVolume, 1, 0, 1f);
	}
	private int level = 0;
	private int spareLevel=0;
	int savedLevel=0;

	String[] ScrambleWord = {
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

	int lastSelected;

	int extraCount;

	int firstSelected;

	boolean solved;

	int[] id = { 71, 72, 73, 74, 75 };

	SharedPreferences pref = null;
	SharedPreferences prefs = null;
	SharedPreferences.Editor prefsEditor = null;
	int coins = 0;
	String levelUnlocked = "";
	int cost = 0;
	int[] ImangeIds = { 2130837511, 2130837512, 2130837514, 2130837518, 2130837519, 2130837521, 2130837524,
			2130837508, 2130837527, 2130837528, 2130837529, 2130837532, 2130837540, 2130837541, 2130837544,
			2130837545, 2130837549, 2130837550, 2130837552, 2130837553, 2130837554, 2130837555, 2130837556,
			2130837559, 2130837561, 2130837562, 2130837563, 2130837565, 2130837568, 2130837573, 2130837576,
			2130837577, 2130837579, 2130837580, 2130837582, 2130837583, 2130837584, 2130837585, 2130837586,
			2130837589, 2130837590, 2130837591, 2130837592, 2130837593, 2130837594, 2130837595, 2130837596,
			2130837597, 2130837598, 2130837600, 2130837601, 2130837602, 2130837604, 2130837605, 2130837608,
			2130837610, 2130837612, 2130837613, 2130837614, 2130837615, 2130837616, 2130837617, 2130837621,
			2130837622, 2130837623, 2130837624, 2130837626, 2130837627, 2130837630, 2130837631, 2130837632,
			2130837634, 2130837635, 2130837637, 2130837638, 2130837639, 2130837643, 2130837644, 2130837645,
			2130837646, 2130837648, 2130837650, 2130837652, 2130837654, 2130837656, 2130837657, 2130837658,
			2130837660, 2130837661, 2130837662, 2130837663, 2130837664, 2130837666, 2130837673, 2130837677,
			2130837678, 2130837679, 2130837682, 2130837683, 2130837686, 2130837687, 2130837688, 2130837689,
			2130837691, 2130837692, 2130837693, 2130837694, 2130837695, 2130837696, 2130837611, 2130837535,
			2130837543, 2130837649, 2130837629, 2130837567, 2130837684, 2130837669, 2130837509, 2130837671,
			2130837670, 2130837620, 2130837506, 2130837628, 2130837676, 2130837690, 2130837507, 2130837640,
			2130837609, 2130837517, 2130837674, 2130837551, 2130837515, 2130837659, 2130837668, 2130837675,
			2130837520, 2130837618, 2130837625, 2130837531, 2130837516, 2130837534, 2130837570, 2130837530,
			2130837651, 2130837533, 2130837641, 2130837578, 2130837685, 2130837603, 2130837653, 2130837647,
			2130837564, 2130837513, 2130837642, 2130837667, 2130837548, 2130837558, 2130837569, 2130837633,
			2130837557, 2130837522, 2130837607, 2130837599, 2130837606 };

	private TextView[] shows = new TextView[3];

	int[] buffer;

	// Builds the 24 letter tiles: the answer mixed with letters taken from other brand names
	public void buildLetters() {
		String choice = "";
		int max = 3;
		int min = 0;
		int c = min + new Random().nextInt(max - min);
		for (int s = ScrambleWord.length - 1; s > c;) {
			if (s == level) {
				s--;
				continue;
			}
			if (s % (c + 1) == 0) {
				choice += ScrambleWord[s];
			}
			if (choice.length() + ScrambleWord[level].length() == 24) {
				break;
			} else if (choice.length() + ScrambleWord[level].length() > 24) {
				int k = choice.length() + ScrambleWord[level].length() - 24;
				choice = choice.substring(0, choice.length() - k);
				break;
			}
			s--;
		}
		String scrambled = ScrambleText(choice + ScrambleWord[level]);
		letters = new String[scrambled.length()];
		for (int i = 0; i < scrambled.length(); i++) {
			letters[i] = String.valueOf(scrambled.charAt(i));
		}
	}

	@SuppressLint("NewApi")
	public void LingLeixi() {
		if (needsReload) {
			cost = 30;
			getSharedPreferences();
			buildLetters();

			shownow.setText(String.valueOf(level + 1));
			outerGrid.setAdapter(new AnswerAdapter(this));
			outerGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
			outerGrid.setOnItemClickListener(new ChoiceClickListener(this));
			carimage.setImageResource(ImangeIds[level]);
			type = new int[ScrambleWord[level].length()];
			buffer = new int[ScrambleWord[level].length() - 1];

			for (int i = 0; i < ScrambleWord[level].length(); i++) {
				type[i] = -1;
			}
			buffer = type;
			lastSelected = -1;

			answerCells = new TextView[ScrambleWord[level].length()];
			TextView[] answerCellss = new TextView[id.length];
			for (int i = 0; i < id.length; i++) {
				answerCellss[i] = (TextView) findViewById(id[i]);
				if (answerCellss[i] != null) {
					parentLayout.removeView(answerCellss[i]);
				}
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					getSquareWidth(), getSquareWidth());
			params.setMargins(0, 0, getSquareWidth() / 12, 0);
			for (int i = 0; i < ScrambleWord[level].length(); i++) {
				answerCells[i] = new TextView(this);
				answerCells[i].setId(id[i]);
				answerCells[i].setGravity(Gravity.CENTER);
				answerCells[i].setLayoutParams(params);
				answerCells[i].setTextColor(Color.WHITE);
				answerCells[i].setText("");
				answerCells[i].setBackgroundResource(2130837510);
				answerCells[i].setTextSize(25);
				parentLayout.addView(answerCells[i]);
				answerCells[i].setOnClickListener(new SlotClickListener(this));
				needsReload = false;
			}
		}
	}

	public int getSquareWidth() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels / 9;
	}

	public void ShowRandomLetter() {
		int firstTime = new Random().nextInt(ScrambleWord[level].length());
		String[] ziyu = new String[ScrambleWord[level].length()];
		for (int i = 0; i < ScrambleWord[level].length(); i++) {
			ziyu[i] = String.valueOf(ScrambleWord[level].charAt(i));
		}
		int counter;
		if (!answerCells[firstTime].getText().equals("")) {
			counter = 0;
			for (int i = 0; i < ScrambleWord[level].length(); i++) {
				if (answerCells[counter].getText().equals("")) {
					answerCells[counter].setText(ziyu[counter]);
					coins = coins - cost;
					prefsEditor.putInt("carcoins", coins);
					prefsEditor.commit();
					coinsText.setText(String.valueOf(coins));
					showPass();
					cost = cost + 60;
					break;
				} else {
					Toast.makeText(this, "清除文字框内的字再试！",
							Toast.LENGTH_LONG).show();
				}
				counter++;
			}
			// no empty cell found: fall back to the randomly chosen one
			if (counter >= ScrambleWord[level].length()) {
				counter = firstTime;
			}
		} else {
			answerCells[firstTime].setText(ziyu[firstTime]);
			coins = coins - cost;
			prefsEditor.putInt("carcoins", coins);
			prefsEditor.commit();
			coinsText.setText(String.valueOf(coins));
			showPass();
			cost = cost + 60;
			counter = firstTime;
		}

		for (int i = 0; i < 24; i++) {
			if (letters[i].equals(ziyu[counter])) {
				type[counter] = i;
				lastSelected = -1;
				outerGrid.setAdapter(new AnswerAdapter(this));
				break;
			}
		}

	}

	public void bcmading() {
	}

	public void zhutilan() {
	}

	public void hengliang() {
		Qhad.showFloatbannerAd(this, "YOUR_QHAD_AD_SPACE_ID", false, Qhad.FLOAT_BANNER_SIZE.SIZE_DEFAULT, Qhad.FLOAT_LOCATION.BOTTOM);
        
	}

	public void jieshu() {
	}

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

	public void initSetting() {
		bcmading();
		zhutilan();
		jieshu();
		hengliang();
	}

	@SuppressWarnings("deprecation")
	@SuppressLint({ "WorldReadableFiles", "NewApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(2130903047);
		shownow = (TextView) findViewById(R.id.textnow);

		prev_menu = (ImageView) findViewById(R.id.btn_menu);
		hint_menu = (Button) findViewById(R.id.hint_icon);

		carimage = (ImageView) findViewById(R.id.spotlight);

		parentLayout = (LinearLayout) findViewById(R.id.hlv_icons);

		coinsText = (TextView) findViewById(R.id.mycorn);
		next_menu = (ImageView) findViewById(R.id.btn_next);
		skip_menu = (ImageView) findViewById(R.id.btn_home);
		outerGrid = (GridView) findViewById(R.id.gridView);
		hint_menu.setOnClickListener(new MenuClickListener(this));
		prev_menu.setOnClickListener(new MenuClickListener(this));
		next_menu.setOnClickListener(new MenuClickListener(this));
		skip_menu.setOnClickListener(new MenuClickListener(this));
		coinsText.setOnClickListener(new MenuClickListener(this));
		instance = this;
		initSounds();
		needsReload = true;
		BackButtonListener();
		initSetting();
	}

	@SuppressLint("WorldReadableFiles")
	@SuppressWarnings("deprecation")
	public void getSharedPreferences() {

		pref = getSharedPreferences("sp", Context.MODE_WORLD_READABLE);
		prefs = getSharedPreferences("sp", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		savedLevel = pref.getInt("inow", 0);
		if(savedLevel==pref.getInt("pass", 0)){prefsEditor.putString("nowgk", "no");
		prefsEditor.commit();}
		levelUnlocked = pref.getString("nowgk", "");
		if (levelUnlocked.equals("yes")) {
				level = savedLevel;
		} else {
			level = pref.getInt("pass", 0);
		}
		if(level==ScrambleWord.length){ level--;}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		pref.getString("one", null);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		LingLeixi();
		coins = pref.getInt("carcoins", 100);
		prefsEditor.putInt("carcoins", coins);
		prefsEditor.commit();
		coinsText.setText(String.valueOf(coins));
		checkAnnimationCount++;
		MobclickAgent.onResume(this);

	}

	int checkAnnimationCount = 0;

}
