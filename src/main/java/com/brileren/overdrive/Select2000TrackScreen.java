/*
 * Shows a four-by-five grid of track tiles for star-array indices 30 to 49, labelled 31 to 50, and
 * opens that track's loader screen when a tile is tapped. present draws each tile, its three-digit
 * number, a lock overlay when no star value is set, and up to three star badges read from the
 * shared Assets star arrays. update hit-tests TOUCH_UP events against the same tile rectangles.
 * Both methods must keep the same grid (columns at x 28, 116, 204, 292, 380; rows at y 48, 168,
 * 288, 408; tiles 72 by 108) and the same index offset of 30, or a tap will open a different track
 * from the one drawn there.
 */
package com.brileren.overdrive;

import com.brileren.framework.Game;
import com.brileren.framework.Graphics;
import com.brileren.framework.Input;
import com.brileren.framework.Screen;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2001;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2002;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2003;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2004;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2005;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2006;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2007;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2008;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2009;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2010;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2011;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2012;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2013;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2014;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2015;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2016;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2017;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2018;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2019;
import com.brileren.overdrive.loadclasses.Load2000Tracks.LoadTrack2020;

import java.util.List;

public class Select2000TrackScreen extends Screen {
	
public Select2000TrackScreen(Game game) {
		super(game);
		
		// Records in shared static state that the track selection screen is now the one showing.
		Assets.gameposition=Assets.positionselecttracks;
    }

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();  
		
		int len = touchEvents.size();
		
		
		// Tile rectangles are 16 pixels apart horizontally and 12 vertically, so at most one tile
		// matches a given event. The checks are independent ifs rather than else-if, and the loop
		// keeps running over the remaining events after setScreen.
		for(int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			// Only finger releases are acted on, so a press that ends off every tile opens
			// nothing.
			if(event.type == Input.TouchEvent.TOUCH_UP) {
				
				// Each check pairs a tile rectangle with index 30 plus its row-major position. A
				// tile opens only when its 10-lap star value is above 0, whatever its 5- and 3-lap
				// values are. The non-short-circuit & reads the array even for taps outside the
				// tile.
				if((inBounds(event, 28, 48, 72, 108))&(Assets.Trackstar10laps[30]>0))
				{
						game.setScreen(new LoadTrack2001(game));
				}
				if((inBounds(event, 116, 48, 72, 108))&(Assets.Trackstar10laps[31]>0))
				{
						game.setScreen(new LoadTrack2002(game));
				}
				if((inBounds(event, 204, 48, 72, 108))&(Assets.Trackstar10laps[32]>0))
				{
						game.setScreen(new LoadTrack2003(game));
				}
				if((inBounds(event, 292, 48, 72, 108))&(Assets.Trackstar10laps[33]>0))
				{
						game.setScreen(new LoadTrack2004(game));
				}
				if((inBounds(event, 380, 48, 72, 108))&(Assets.Trackstar10laps[34]>0))
				{
						game.setScreen(new LoadTrack2005(game));
				}			
				
				if((inBounds(event, 28,168, 72, 108))&(Assets.Trackstar10laps[35]>0))
				{
						game.setScreen(new LoadTrack2006(game));
				}
				if((inBounds(event, 116, 168, 72, 108))&(Assets.Trackstar10laps[36]>0))
				{
						game.setScreen(new LoadTrack2007(game));
				}
				if((inBounds(event, 204, 168, 72, 108))&(Assets.Trackstar10laps[37]>0))
				{
						game.setScreen(new LoadTrack2008(game));
				}
				if((inBounds(event, 292, 168, 72, 108))&(Assets.Trackstar10laps[38]>0))
				{
						game.setScreen(new LoadTrack2009(game));
				}
				if((inBounds(event, 380, 168, 72, 108))&(Assets.Trackstar10laps[39]>0))
				{
						game.setScreen(new LoadTrack2010(game));
				}
				
				if((inBounds(event, 28,288, 72, 108))&(Assets.Trackstar10laps[40]>0))
				{
						game.setScreen(new LoadTrack2011(game));
				}
				if((inBounds(event, 116, 288, 72, 108))&(Assets.Trackstar10laps[41]>0))
				{
						game.setScreen(new LoadTrack2012(game));
				}
				if((inBounds(event, 204, 288, 72, 108))&(Assets.Trackstar10laps[42]>0))
				{
						game.setScreen(new LoadTrack2013(game));
				}
				if((inBounds(event, 292, 288, 72, 108))&(Assets.Trackstar10laps[43]>0))
				{
						game.setScreen(new LoadTrack2014(game));
				}
				if((inBounds(event, 380, 288, 72, 108))&(Assets.Trackstar10laps[44]>0))
				{
						game.setScreen(new LoadTrack2015(game));
				}		
				
				if((inBounds(event, 28,408, 72, 108))&(Assets.Trackstar10laps[45]>0))
				{
						game.setScreen(new LoadTrack2016(game));
				}
				if((inBounds(event, 116, 408, 72, 108))&(Assets.Trackstar10laps[46]>0))
				{
						game.setScreen(new LoadTrack2017(game));
				}
				if((inBounds(event, 204, 408, 72, 108))&(Assets.Trackstar10laps[47]>0))
				{
						game.setScreen(new LoadTrack2018(game));
				}
				if((inBounds(event, 292, 408, 72, 108))&(Assets.Trackstar10laps[48]>0))
				{
						game.setScreen(new LoadTrack2019(game));
				}
				if((inBounds(event, 380, 408, 72, 108))&(Assets.Trackstar10laps[49]>0))
				{
						game.setScreen(new LoadTrack2020(game));
				}
			              
			}
		}
		    
	}

	/**
	 * Tests the interior strictly: for the first tile (28, 48, 72, 108) it accepts x from 29 to 98
	 * and y from 49 to 154, so taps on the outer pixel ring of a tile are ignored.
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
		
		int season=30; //index of this season's first track in the star arrays
		
		// Row-major position 0 to 19 of the tile being drawn; it indexes TrackTub directly and,
		// plus season, the star arrays.
		int listelement=0;
		
		for(int y = 0; y < 4; y++) {
				for(int x = 0; x < 5; x++) {
					// Draws the tile at column x*88+28 and row y*120+48, the same corners that
					// update hit-tests.
					g.drawPixmap(Assets.TrackTub[listelement],x*88+28,y*120+48);
					
						// Writes the track number listelement+season+1 as three digits (hundreds,
						// tens, units) placed 20 pixels apart. Each digit picks a 20-by-26 glyph
						// at source x digit*20, y 1200 in the text sheet. For the first tile,
						// 0+30+1 = 31 gives digits 0, 3, 1 and source x 0, 60, 20.
						g.drawPixmap(Assets.text,x*88+28+6,y*120+48+10,((listelement+season+1)/100)%10*20,1200,20,26);
						g.drawPixmap(Assets.text,x*88+28+6+20,y*120+48+10,((listelement+season+1)/10)%10*20,1200,20,26);
						g.drawPixmap(Assets.text,x*88+28+6+40,y*120+48+10,((listelement+season+1)%10*20),1200,20,26);
					
					
					// A track counts as locked only when all three lap-count star values are 0.
					// Any nonzero value removes the lock overlay, even though update opens a track
					// only on the 10-lap value.
					boolean track1000Locked=
						(Assets.Trackstar10laps[listelement+season]==0)&
						(Assets.Trackstar5laps[listelement+season]==0)&
						(Assets.Trackstar3laps[listelement+season]==0);
					
					// Locked tiles get the lock image drawn over the tile; unlocked tiles have
					// their tile and number drawn again.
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
				
				
					// Star values map 1 to NoStar, 2 to Bronze, 3 to Silver and 4 to Gold; 0 or
					// any other value draws no badge. The 10-lap badge sits at the tile origin.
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
					
					// The 5-lap badge is drawn 18 pixels right of and 36 pixels above the tile
					// origin, so on the top row (y 48) it lands at y 12.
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
					// The 3-lap badge mirrors the 5-lap one, 18 pixels left of the tile origin; in
					// the first column that puts it at x 10.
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
					
				// Advances in step with the inner x loop, so tile (x, y) always has listelement
				// y*5+x.
				listelement++;
				}
		
			}
		
	}
	/**
	 * The screen keeps no fields or resources of its own, so these lifecycle hooks do nothing.
	 */
	@Override
	public void pause() {}
	
	@Override
	public void resume() {}
	
	@Override
	public void dispose() {}
	
}
