/*
 * In update, loads the menu, star and car images plus the click sound and music into static Assets
 * fields and resets the car geometry values. It then recomputes the overall score from the
 * per-track score arrays, marks the position as main menu and switches to MainMenuScreen. That
 * switch comes last, so the menu finds everything in place.
 */
package com.brileren.overdrive.loadclasses;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Graphics.PixmapFormat;
import com.brileren.framework.Screen;
import com.brileren.overdrive.Assets;
import com.brileren.overdrive.MainMenuScreen;

public class LoadmainScreen extends Screen {
	float percentcompletet;
	public LoadmainScreen(Game game) {
		super(game);
	}
	@Override
	public void update(float deltaTime) {
		
		Graphics g = game.getGraphics();
		Assets.background = g.newPixmap("background.png",PixmapFormat.RGB565);
		Assets.text = g.newPixmap("text.png", PixmapFormat.RGB565);
		
		Assets.gas = g.newPixmap("gas.png", PixmapFormat.RGB565);
		
		Assets.Track1001icon = g.newPixmap("Track1001icon.png", PixmapFormat.RGB565);
		Assets.Track2001icon = g.newPixmap("Track2001icon.png", PixmapFormat.RGB565);
		Assets.Track3001icon = g.newPixmap("Track3001icon.png", PixmapFormat.RGB565);
		Assets.Track4001icon = g.newPixmap("Track4001icon.png", PixmapFormat.RGB565);
		Assets.BronzeStar = g.newPixmap("BronzeStar.png", PixmapFormat.RGB565);
		Assets.SilverStar = g.newPixmap("SilverStar.png", PixmapFormat.RGB565);
		Assets.GoldStar = g.newPixmap("GoldStar.png", PixmapFormat.RGB565);
		Assets.NoStar = g.newPixmap("nostars.png", PixmapFormat.RGB565);
		
		// Assets.carcolor picks the car image: 0 yellow, 1 blue, 2 red and 3 green. Any other
		// value matches no case and leaves Assets.car1 holding whatever it held before, which is
		// null if it was never assigned.
		switch(Assets.carcolor){
		case 0: Assets.car1 = g.newPixmap("yellowcar.png", PixmapFormat.RGB565);
				break;
		case 1: Assets.car1 = g.newPixmap("bluecar.png", PixmapFormat.RGB565);
				break;
		case 2: Assets.car1 = g.newPixmap("redcar.png", PixmapFormat.RGB565);
				break;
		case 3: Assets.car1 = g.newPixmap("greencar.png", PixmapFormat.RGB565);
				break;		
		}
		
		Assets.carcolorbutton = g.newPixmap("carcolorbutton.png", PixmapFormat.RGB565);
		Assets.carghost = g.newPixmap("carghost.png", PixmapFormat.RGB565);
		Assets.ghostonoffbutton = g.newPixmap("ghostonoffbutton.png", PixmapFormat.RGB565);
		
		Assets.SettingsScreen = g.newPixmap("SettingsScreen.png", PixmapFormat.RGB565);
		Assets.breakassiston = g.newPixmap("breakassiston.png", PixmapFormat.RGB565);
		Assets.breakassistoff = g.newPixmap("breakassistoff.png", PixmapFormat.RGB565);
		
		Assets.settings = g.newPixmap("settings.png", PixmapFormat.RGB565);
		Assets.settingson = g.newPixmap("settingson.png", PixmapFormat.RGB565);
		Assets.leaderboard = g.newPixmap("leaderboard.png", PixmapFormat.RGB565);
		
		Assets.gamemode3laps = g.newPixmap("gamemode3laps.png", PixmapFormat.RGB565);
		Assets.gamemode5laps = g.newPixmap("gamemode5laps.png", PixmapFormat.RGB565);
		Assets.gamemode10laps = g.newPixmap("gamemode10laps.png", PixmapFormat.RGB565);
		Assets.gamemodetraining = g.newPixmap("gamemodetraining.png", PixmapFormat.RGB565);
		
		Assets.gamescreentrack = g.newPixmap("gamescreentrack.png", PixmapFormat.RGB565);
		Assets.gamescreenfriends = g.newPixmap("gamescreenfriends.png", PixmapFormat.RGB565);
		Assets.gamescreenallplayers = g.newPixmap("gamescreenallplayers.png", PixmapFormat.RGB565);
		Assets.exit = g.newPixmap("exit.png", PixmapFormat.RGB565);
		Assets.help = g.newPixmap("help.png", PixmapFormat.RGB565);
		
		
		
		// Both audio handles replace any earlier ones stored in Assets each time this update runs.
		Assets.click = game.getAudio().newSound("click.ogg");
		Assets.music = game.getAudio().newMusic("music.ogg");
	
		// The turn values reset to (0, 1) on every pass through this screen, not only the first.
		Assets.turnX = 0;
		Assets.turnY = 1;
		
		// The front point starts at (0, 0) and the rear 20 units lower on y at (0, -20). Changing
		// one without the other alters that spacing.
		Assets.frontX = 0;
		Assets.frontY = 0;
		Assets.rearX = 0;
		Assets.rearY = -20;
		
		// The total restarts at zero so that a repeated load does not add onto an old total.
		Assets.Gametotalscore = 0;
		// The bound comes from Trackscore10laps, so the 3-lap and 5-lap arrays must be at least
		// that long or indexing throws. Example with two tracks: 3-lap {2,1}, 5-lap {3,0} and
		// 10-lap {1,4} give 2+3+1+1+0+4 = 11.
		for(int i=0; i<Assets.Trackscore10laps.length; i++){
			Assets.Gametotalscore += Assets.Trackscore3laps[i];
			Assets.Gametotalscore += Assets.Trackscore5laps[i];
			Assets.Gametotalscore += Assets.Trackscore10laps[i];
		}
		
		// This is set before the switch, so MainMenuScreen sees the main-menu position as soon as
		// it takes over.
		Assets.gameposition = Assets.positionmainmenu;
		
		game.setScreen(new MainMenuScreen(game));
	
	}
	
	/**
	 * Draws nothing; all loading happens in update.
	 */
	@Override
	public void present(float deltaTime) {
	}

	/**
	 * The screen holds nothing itself; the loaded assets live in static Assets fields.
	 */
	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		
	}

}
