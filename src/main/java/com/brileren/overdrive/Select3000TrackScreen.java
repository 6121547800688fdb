/*
 * Presents the third block of twenty tracks, star-array indices 60 to 79 shown as 61 to 80, on the
 * same four-by-five grid, and switches to a track's loader screen when its tile is tapped. present
 * reads the three Assets star arrays to draw each tile's number, lock overlay and badges. update
 * maps each TOUCH_UP event inside a tile rectangle to the loader for that slot. The rectangles in
 * update, the drawing offsets in present and the base index 60 have to agree, since a tile's array
 * index is 60 plus its row-major position.
 */
package com.brileren.overdrive;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Input;
import com.brileren.framework.Screen;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3001;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3002;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3003;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3004;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3005;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3006;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3007;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3008;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3009;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3010;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3011;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3012;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3013;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3014;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3015;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3016;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3017;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3018;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3019;
import com.brileren.overdrive.loadclasses.Load3000Tracks.LoadTrack3020;

import java.util.List;

public class Select3000TrackScreen extends Screen {
	
public Select3000TrackScreen(Game game) {
		super(game);
		
		// Stores the selection-screen marker in the shared static Assets state on construction.
		Assets.gameposition=Assets.positionselecttracks;
    }

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();  
		
		int len = touchEvents.size();
		
		
		// Every queued touch event is examined; at most one tile can contain a point, because the
		// rectangles leave 16-pixel column gaps and 12-pixel row gaps.
		for(int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			if(event.type == Input.TouchEvent.TOUCH_UP) {
				
				// If building a loader screen raises OutOfMemoryError, the error is caught and
				// ignored, the remaining tile checks for that event are skipped, and the current
				// screen stays in place.
				try{					
				// A tile is tappable only when its 10-lap star value exceeds 0. Slot 0 uses index
				// 60 and slot 19 uses index 79, each paired with its own LoadTrack class.
				if((inBounds(event, 28, 48, 72, 108))&(Assets.Trackstar10laps[60]>0))
				{
						game.setScreen(new LoadTrack3001(game));
				}
				if((inBounds(event, 116, 48, 72, 108))&(Assets.Trackstar10laps[61]>0))
				{
						game.setScreen(new LoadTrack3002(game));
				}
				if((inBounds(event, 204, 48, 72, 108))&(Assets.Trackstar10laps[62]>0))
				{
						game.setScreen(new LoadTrack3003(game));
				}
				if((inBounds(event, 292, 48, 72, 108))&(Assets.Trackstar10laps[63]>0))
				{
						game.setScreen(new LoadTrack3004(game));
				}
				if((inBounds(event, 380, 48, 72, 108))&(Assets.Trackstar10laps[64]>0))
				{
						game.setScreen(new LoadTrack3005(game));
				}			
				
				if((inBounds(event, 28,168, 72, 108))&(Assets.Trackstar10laps[65]>0))
				{
						game.setScreen(new LoadTrack3006(game));
				}
				if((inBounds(event, 116, 168, 72, 108))&(Assets.Trackstar10laps[66]>0))
				{
						game.setScreen(new LoadTrack3007(game));
				}
				if((inBounds(event, 204, 168, 72, 108))&(Assets.Trackstar10laps[67]>0))
				{
						game.setScreen(new LoadTrack3008(game));
				}
				if((inBounds(event, 292, 168, 72, 108))&(Assets.Trackstar10laps[68]>0))
				{
						game.setScreen(new LoadTrack3009(game));
				}
				if((inBounds(event, 380, 168, 72, 108))&(Assets.Trackstar10laps[69]>0))
				{
						game.setScreen(new LoadTrack3010(game));
				}
				
				if((inBounds(event, 28,288, 72, 108))&(Assets.Trackstar10laps[70]>0))
				{
						game.setScreen(new LoadTrack3011(game));
				}
				if((inBounds(event, 116, 288, 72, 108))&(Assets.Trackstar10laps[71]>0))
				{
						game.setScreen(new LoadTrack3012(game));
				}
				if((inBounds(event, 204, 288, 72, 108))&(Assets.Trackstar10laps[72]>0))
				{
						game.setScreen(new LoadTrack3013(game));
				}
				if((inBounds(event, 292, 288, 72, 108))&(Assets.Trackstar10laps[73]>0))
				{
						game.setScreen(new LoadTrack3014(game));
				}
				if((inBounds(event, 380, 288, 72, 108))&(Assets.Trackstar10laps[74]>0))
				{
						game.setScreen(new LoadTrack3015(game));
				}		
				
				if((inBounds(event, 28,408, 72, 108))&(Assets.Trackstar10laps[75]>0))
				{
						game.setScreen(new LoadTrack3016(game));
				}
				if((inBounds(event, 116, 408, 72, 108))&(Assets.Trackstar10laps[76]>0))
				{
						game.setScreen(new LoadTrack3017(game));
				}
				if((inBounds(event, 204, 408, 72, 108))&(Assets.Trackstar10laps[77]>0))
				{
						game.setScreen(new LoadTrack3018(game));
				}
				if((inBounds(event, 292, 408, 72, 108))&(Assets.Trackstar10laps[78]>0))
				{
						game.setScreen(new LoadTrack3019(game));
				}
				if((inBounds(event, 380, 408, 72, 108))&(Assets.Trackstar10laps[79]>0))
				{
						game.setScreen(new LoadTrack3020(game));
				}

				}catch(OutOfMemoryError e){ }
			              
			}
		}
		    
	}

	/**
	 * Returns true only for points strictly inside the rectangle with one pixel trimmed from the
	 * far edges. For the tile at (380, 408) that means x 381 to 450 and y 409 to 514.
	 */
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width,
	        int height) {
	    if(event.x > x && event.x < x + width - 1 &&
	            event.y > y && event.y < y + height - 1)
	        return true;
	    else
	        return false;
	}
	
	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		 
		g.drawPixmap(Assets.background,0,0);
		
		// Makes the labels 61 to 80 and the star indices 60 to 79 for tiles 0 to 19.
		int season=60; //index of this season's first track in the star arrays
		
		int listelement=0;
		
		for(int y = 0; y < 4; y++) {
				for(int x = 0; x < 5; x++) {
					// Tile images come from TrackTub by slot position alone, so this block shows
					// the same twenty tile images as other blocks that use slots 0 to 19.
					g.drawPixmap(Assets.TrackTub[listelement],x*88+28,y*120+48);
					
						// The three glyphs spell listelement+season+1 in hundreds, tens and units,
						// each cut 20 by 26 from source y 1200 at digit*20. The last tile gives
						// 19+60+1 = 80, digits 0, 8, 0, source x 0, 160, 0, drawn 6, 26 and 46
						// pixels right of the tile and 10 down.
						g.drawPixmap(Assets.text,x*88+28+6,y*120+48+10,((listelement+season+1)/100)%10*20,1200,20,26);
						g.drawPixmap(Assets.text,x*88+28+6+20,y*120+48+10,((listelement+season+1)/10)%10*20,1200,20,26);
						g.drawPixmap(Assets.text,x*88+28+6+40,y*120+48+10,((listelement+season+1)%10*20),1200,20,26);
					
					
					// The lock overlay appears only when the 10-, 5- and 3-lap values are all 0. A
					// track with only a 3-lap star shows unlocked but stays untappable, since
					// update checks the 10-lap value alone.
					boolean track1000Locked=
						(Assets.Trackstar10laps[listelement+season]==0)&
						(Assets.Trackstar5laps[listelement+season]==0)&
						(Assets.Trackstar3laps[listelement+season]==0);
					
					// Draws the lock image over the tile when locked; otherwise redraws the tile
					// image and its number.
					if(track1000Locked){
						g.drawPixmap(Assets.TrackTub[listelement],x*88+28,y*120+48);
						g.drawPixmap(Assets.Track1000Locked,x*88+28,y*120+48);
						}
					else
						{
						
						g.drawPixmap(Assets.TrackTub[listelement],x*88+28,y*120+48);						
							g.drawPixmap(Assets.text,x*88+28+6,y*120+48+10,((listelement+season+1)/100)%10*20,1200,20,26);
							g.drawPixmap(Assets.text,x*88+28+6+20,y*120+48+10,((listelement+season+1)/10)%10*20,1200,20,26);
							g.drawPixmap(Assets.text,x*88+28+6+40,y*120+48+10,((listelement+season+1)%10*20),1200,20,26);
						
						}	
				
				
					// Badge choice by value: 1 none-earned, 2 bronze, 3 silver, 4 gold; values
					// outside 1 to 4 skip the badge. This badge is anchored at the tile corner.
					switch(Assets.Trackstar10laps[listelement+season]) 
					{
	    			case 1: 
	    				g.drawPixmap(Assets.NoStar,x*88+28,y*120+48);
	    				break;
		       		
	    			case 2: 
	    				g.drawPixmap(Assets.BronzeStar,x*88+28,y*120+48);
	    				break;
			        	
	    			case 3: 
	    				g.drawPixmap(Assets.SilverStar,x*88+28,y*120+48);
	    				break;
			        	
	    			case 4: 
	    				g.drawPixmap(Assets.GoldStar,x*88+28,y*120+48);
	    				break;
		       
	    			default: break;
					}
					
					// Offset +18 in x and -36 in y places the 5-lap badge above the tile's right
					// half; on the top row it lands at y 12.
					switch(Assets.Trackstar5laps[listelement+season]) 
					{
	    			case 1: 
	    				g.drawPixmap(Assets.NoStar,x*88+28+18,y*120+48-36);
	    				
	    				break;
		       		
	    			case 2: 
	    				g.drawPixmap(Assets.BronzeStar,x*88+28+18,y*120+48-36);
	    				
	    				break;
			        	
	    			case 3: 
	    				g.drawPixmap(Assets.SilverStar,x*88+28+18,y*120+48-36);
	    				
	    				break;
			        	
	    			case 4: 
	    				g.drawPixmap(Assets.GoldStar,x*88+28+18,y*120+48-36);
	    				
	    				break;
		       
	    			default: break;
					}
					// Offset -18 in x puts the 3-lap badge above the tile's left side, at x 10 for
					// the first column.
					switch(Assets.Trackstar3laps[listelement+season]) 
					{
	    			case 1: 
	    				g.drawPixmap(Assets.NoStar,x*88+28-18,y*120+48-36);
	    				
	    				break;
		       		
	    			case 2: 
	    				g.drawPixmap(Assets.BronzeStar,x*88+28-18,y*120+48-36);
	    				
	    				break;
			        	
	    			case 3: 
	    				g.drawPixmap(Assets.SilverStar,x*88+28-18,y*120+48-36);
	    				
	    				break;
			        	
	    			case 4: 
	    				g.drawPixmap(Assets.GoldStar,x*88+28-18,y*120+48-36);
	    				
	    				break;
		       
	    			default: break;
					}
					
				// The slot counter rises row by row, left to right, ending at 19 after the
				// twentieth tile.
				listelement++;
				}
		
			}
		
	}
	/**
	 * No per-screen state exists, so pausing, resuming and disposing need no work.
	 */
	@Override
	public void pause() {}
	
	@Override
	public void resume() {}
	
	@Override
	public void dispose() {}
	
}
