/*
 * Shows six full-screen help pages in turn. The constructor loads the page images into Assets,
 * update reacts to touch releases on two bottom buttons, and present draws the current page. The
 * right button advances the page counter, while the left one returns to the main menu only from
 * the first page. Once the counter reaches 7, present switches to the main menu instead of
 * drawing.
 */
package com.brileren.overdrive;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Input;
import com.brileren.framework.Screen;

import java.util.List;

public class Helpscreen1 extends Screen {
    public enum GameState {
        Ready
    }
    

    /**
     * Current page, 1 to 6; 7 means leave.
     */
    int screen=1;
    Graphics g;

    public static GameState state;

    public Helpscreen1(Game game) {
        super(game);
        // Marked as a settings position so the back key returns to the main menu.
        Assets.gameposition=Assets.positionsettings;
        g = game.getGraphics();
        state = GameState.Ready;
        Assets.helpscreen1=g.newPixmap("introduction.png",
				Graphics.PixmapFormat.RGB565);
        Assets.helpscreen2=g.newPixmap("info_settings.png",
				Graphics.PixmapFormat.RGB565);
        Assets.helpscreen3=g.newPixmap("info_gamemode.png",
				Graphics.PixmapFormat.RGB565);
        Assets.helpscreen4=g.newPixmap("info_starttrack.png",
				Graphics.PixmapFormat.RGB565);
        Assets.helpscreen5=g.newPixmap("info_ready.png",
				Graphics.PixmapFormat.RGB565);
        Assets.helpscreen6=g.newPixmap("info_finished.png",
				Graphics.PixmapFormat.RGB565);
    }

    @Override
    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int len=touchEvents.size();
    	for(int i=0;i<len;i++){    	   
    	   Input.TouchEvent event=touchEvents.get(i);      
    		if (event.type == Input.TouchEvent.TOUCH_UP){
    			// The left button works only on page 1; on later pages only the right button's
    			// area is checked.
    			if (inBounds(event, 80, 530, 96, 96)&&screen==1) {	
    				game.setScreen(new MainMenuScreen(game));
    				}		
    			else if (inBounds(event, 300, 530, 96, 96)) {	
    				screen++;
    				}	
    		}
    	}
    }
    private boolean inBounds(Input.TouchEvent event, int x, int y, int width, int height) {
        // Both edges are exclusive: with x 80 and width 96, only x 81 to 174 hits.
        if (event.x > x && event.x < x + width - 1 && event.y > y
                && event.y < y + height - 1)
            return true;
        else
            return false;
    } 
    @Override
    public void present(float deltaTime) {
        switch (screen) {
		case 1:
			g.drawPixmap(Assets.helpscreen1, 0, 0);
			break;
		case 2:
			g.drawPixmap(Assets.helpscreen2, 0, 0);
			break;
		case 3:
			g.drawPixmap(Assets.helpscreen3, 0, 0);
			break;
		case 4:
			g.drawPixmap(Assets.helpscreen4, 0, 0);
			break;
		case 5:
			g.drawPixmap(Assets.helpscreen5, 0, 0);
			break;
		case 6:
			g.drawPixmap(Assets.helpscreen6, 0, 0);
			break;
		case 7:
			game.setScreen(new MainMenuScreen(game));
			break;	
		}
    }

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
