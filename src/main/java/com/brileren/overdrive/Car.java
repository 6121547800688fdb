/*
 * Simulates the player's car once per frame on a scrolling track map and keeps lap timing. The
 * constructor places the car at the track start and sets the drag coefficients. Each update scales
 * tilt into a clamped steering angle, applies drag and rolling resistance to the speed, and moves
 * the front point. It then pushes the front off nearby walls, reads the surface colour under it,
 * checks checkpoint and finish crossings and limits cornering. Finally it rebuilds the rear and
 * turn points and the screen position. Almost all state is static and shared with Assets and
 * Track, so the previous front (frontX1, frontY1) and the crossing fractions t1 and t2 carry over
 * between calls.
 */
package com.brileren.overdrive;

import com.brileren.overdrive.listclasses.Obstickles;
import com.brileren.overdrive.listclasses.Sectors;

import java.util.Random;

public class Car {
	
	/**
	 * Steering limit of π/6 radians (30 degrees), applied through turnangle() on asphalt and sand.
	 */
	final double carmaxturnangle=Math.PI/6;
	static boolean recordghoste;
	public static int bmpX,bmpY,colorasfalt,colorwall,tick,computations,screenwidth,screenheight;
	public static double v,Car_friction,Car_Mass,EnginePower,C_drag,C_rr,F_drag,F_rr,F_traction,F_long,acceleration;
	public static float maxsentripetal;
	public static int surface;
	Random random;
	public static final int asfalt=1;
	public static final int sand=2;
	public static final int wetroad=3;
	static int sector;
	/**
	 * frontX1/frontY1 hold the front position from the previous update, which the speed, crossing
	 * and wall checks compare against.
	 */
	static float carangle,rearX,rearY,frontX,frontY,screenrearX,screenrearY,screenfrontX,screenfrontY,frontX1,frontY1;

	static float rightmotionX,rightmotionY,leftmotionX,leftmotionY,turnX,turnY;
	static float turnangle;
	static double t1,t2;
	static boolean leftoilspill=false;
	static float wallfriction=0.6f;
	
	/**
	 * Centripetal acceleration v²/r at the front and rear for the current steering angle.
	 */
	public static float front_sentripetalaccel=0,front_turnradius=0;
	public static float rear_sentripetalaccel=0,rear_turnradius=0;
	public static boolean carthrottle=false;

	/**
	 * >>>>>>>>>>>>>>>>Car Physics
	*/
	/*1. CarForces:
	 * Reference surface condiutions
	 * (1). Asfalt
	 * (2). Sand
	 * (3). WetRoad
	 * Cd: Drag Coefficient
	 * 
	 * Turning: sentripetal acceleration Velocity^2/turningradius acting on the car
	 * 
	 * FrollingResistance=Crr*Velocity
	 * CrollingResistance=30*Cdrag (ca)
	 * 
	 * Friction coefficient 0.8 (dry asfalt) 
	 * 
	 * 2. Low grip on sand.
	 * FsentripetalMax decides maxspeed, critical sentripetal accel
	 */
	public Car(){
		colorasfalt=0xFF9F9F9F;
		colorwall=0xFF5C5C5C;
		tick=50;
		screenwidth=480;
		screenheight=608-Assets.reklame;
		surface=Assets.roadsurface;
		v=0;
		Car_friction=0.8;
		Car_Mass=500;
		if(Assets.trainingmode){
			Assets.EnginePower=900;} else{
			Assets.EnginePower=1400;
			}
		maxsentripetal=2.5f;
		// With friction 0.8, C_drag is 0.5+0.8·2.2·1.24 ≈ 2.68 and C_rr is 30 times that, ≈ 80.5;
		// update recomputes C_drag from surface friction each frame but C_rr keeps this value.
		C_drag=0.5+(Car_friction*2.2*1.24);
		C_rr=30*C_drag;
		carangle=Assets.carangle;
		frontX=Assets.startX;
		frontY=Assets.startY;
		// Rear and turn points are Assets offsets rotated by the heading and added to the front
		// point; the turn point starts rotated half a turn further.
		rearX=frontX+rotateX(Assets.rearX,Assets.rearY,carangle);
		rearY=frontY+rotateY(Assets.rearX,Assets.rearY,carangle);
		turnX=frontX+rotateX(Assets.turnX, Assets.turnY,carangle+Math.PI);
		turnY=frontY+rotateY(Assets.turnX, Assets.turnY,carangle+Math.PI);
		placecaronscreen();
		random=new Random();
	}
	void update(){
		


		// If the front moved less than v since the last frame, as when a wall pushed it back, v
		// closes 1/3.5 of the gap: v 10, moved 3, gives 10−7/3.5 = 8.
		if(vectorlength(frontX,frontY,frontX1,frontY1)<v){
		v=v-((v-vectorlength(frontX,frontY,frontX1,frontY1))/3.5);
		}
		frontX1=frontX;
		frontY1=frontY;
		
		//steering controls
		turnangle=Track.SensorX*2/(30-(Assets.sensitivity%10)*2);
		
			// The surface comes from the previous frame's pixel test; sand raises friction to 20
			// and lowers the slide limit, and any other value leaves friction, limit and angle
			// unclamped and unchanged.
			switch (surface) {
			case asfalt:
				Car_friction=0.8;
				maxsentripetal=2f;
				turnangle=(float) turnangle(this, carmaxturnangle,turnangle);
				break;
			case sand:
				Car_friction=20;
				maxsentripetal=0.4f;
				turnangle=(float) turnangle(this, carmaxturnangle,turnangle);
				break;

			default:
				break;
			}
	
		// On sand C_drag becomes 0.5+20·2.728 ≈ 55.1, about twenty times the asphalt drag at the
		// same speed.
		C_drag=0.5+(Car_friction*2.2*1.24);
		F_drag=-C_drag*v*v;
		F_rr=-C_rr*v;
		F_long=F_traction+F_drag+F_rr;		
		// Net force over mass, further divided by 17, is added to v once per update; negative
		// speeds are clamped so the car never reverses.
		acceleration=(F_long/Car_Mass)/17;
		v=(float)(v+acceleration);
		if(v<0) v=0;
		// At θ = 0 the radius divides by zero and becomes infinite, so both accelerations come out
		// 0.
		front_turnradius=(float) (10/Math.sin(Math.abs(turnangle)));
		front_sentripetalaccel=(float) ((v*v)/front_turnradius);

		rear_turnradius=(float) (10/Math.tan(Math.abs(turnangle)));
		rear_sentripetalaccel=(float) (v*v/rear_turnradius);
		frontX+=gamemechanic.movecar((turnX), frontX, (float) v);
		frontY+=gamemechanic.movecar((turnY), frontY, (float) v);
		carangle=vectortoradianer(rearX, rearY,frontX,frontY);
		Obsticklecheck();
		// Only this exact pixel colour counts as sand, and the result takes effect in the next
		// update's switch.
		if(Assets.Track.getPixel(((int) frontX),(int) (frontY))==0xFFF1C600){surface=sand;	} else {
			surface=asfalt;
		}
		checkpoints(frontX,frontY,frontX1,frontY1);
		

		
	//maxsenitripetal for current speed...else slide
		if(front_sentripetalaccel>maxsentripetal){
			if(turnangle>0){
			if(Assets.breakassist){
				v=Math.sqrt((maxsentripetal*9)/Math.tan(turnangle));
			} else{
		        turnangle=(float) Math.atan((maxsentripetal*9)/(v*v));
			}
			}
			if(turnangle<0){
				if(Assets.breakassist){
					v=Math.sqrt((maxsentripetal*9)/Math.tan(-turnangle));
				} else{
				 turnangle=-(float) Math.atan((maxsentripetal*9)/(v*v));
				}
			}
		}
		// From here turnangle is an absolute direction, heading plus steering, used to place the
		// turn point.
		turnangle=carangle+turnangle;
		rearX=frontX+rotateX(Assets.rearX,Assets.rearY,carangle);
		rearY=frontY+rotateY(Assets.rearX,Assets.rearY,carangle);
		turnX=frontX+rotateX(Assets.turnX, Assets.turnY,turnangle);
		turnY=frontY+rotateY(Assets.turnX, Assets.turnY,turnangle);
		placecaronscreen();
		bmpX();
		bmpY();
	}
	/**
	 * Near a map edge the map stays pinned and the car moves on screen; otherwise the car is
	 * centred. Width 480, map 1000: front x 600 gives screen x 240 and MapPosX −360; front x 900
	 * gives screen x 380 and MapPosX −520.
	 */
	private void placecaronscreen() {
		if(frontX <= screenwidth/2){
			screenfrontX=frontX;
			Assets.MapPosX=0;
		}
		else if(frontX>=Assets.MapWidth-screenwidth/2){
			screenfrontX=frontX-Assets.MapWidth+screenwidth;
			Assets.MapPosX=screenwidth-Assets.MapWidth;
			}
		else if(frontX>screenwidth/2&&frontX<Assets.MapWidth-screenwidth/2){
			screenfrontX=screenwidth/2;
			Assets.MapPosX=screenwidth/2-frontX;
			}
		if(frontY>screenheight/2&&frontY<Assets.MapHeight-screenheight/2){
			screenfrontY=screenheight/2;
			Assets.MapPosY=screenheight/2-frontY;
			}
		else if(frontY<=screenheight/2){
			screenfrontY=frontY;
			Assets.MapPosY=0;
			}
		else if(frontY>=Assets.MapHeight-screenheight/2){
			screenfrontY=frontY-Assets.MapHeight+screenheight;
			Assets.MapPosY=screenheight-Assets.MapHeight;	
			}
		screenrearX=screenfrontX+rotateX(Assets.rearX, Assets.rearY, carangle);
		screenrearY=screenfrontY+rotateY(Assets.rearX, Assets.rearY, carangle);
	}
	/**
	 * Checkpoint rows come in pairs: rows 0–1 are the finish line and rows 2k–2k+1 are checkpoint
	 * k. Crossing checkpoint k sets it and clears k+1, so a lap counts only if all seven were last
	 * crossed in order.
	 */
	private void checkpoints(float frontX, float frontY, float frontX1, float frontY1) {
		if(collisiontest(Assets.checkpoints,0, frontX, frontY, frontX1,frontY1	)){
			// The first finish crossing only starts timing, using t2 to place the start within the
			// frame.
			if(Assets.laps==0){++Assets.laps;
			Assets.deltastarttime=(long) ((System.nanoTime()/1000000)-((1-t2)*0.034f));
			Assets.runningtime=(System.nanoTime()/1000000)-Assets.deltastarttime;
			Assets.deltastarttime=System.nanoTime()/1000000;}
			else if(Assets.Checkpoint1&&Assets.Checkpoint2&&Assets.Checkpoint3&&Assets.Checkpoint4&&Assets.Checkpoint5&&Assets.Checkpoint6&&Assets.Checkpoint7){

			// Times are shifted by the part of the frame after the crossing, (1−t2) of the step.
			Assets.deltatime=(System.nanoTime()/1000000)-Assets.deltastarttime;
			Assets.runningtime=(long)(Assets.runningtime-(Assets.deltatime*(1-t2)));
			Assets.deltastarttime=(long) ((System.nanoTime()/1000000)-(Assets.deltatime*(1-t2)));
			++Assets.laps;
			Assets.Checkpoint1=false;
			Assets.Checkpoint2=false;
			Assets.Checkpoint3=false;
			Assets.Checkpoint4=false;
			Assets.Checkpoint5=false;
			Assets.Checkpoint6=false;
			Assets.Checkpoint7=false;
			Track.ghostdrive=true;
			Track.arrayelement=-1;
			Track.firstghost=Track.ghostfirst.size();
			Track.secondghost=Track.ghostsecond.size();
			if(Assets.laps==2){
				Assets.currentbestlap=Assets.runningtime;
				Assets.recordghost=2;
			}
			else
			{
				if(Assets.currentbestlap>Assets.runningtime-Assets.Lapcurrenttotaltime){
				Assets.currentbestlap=Assets.runningtime-Assets.Lapcurrenttotaltime;
				}
			}
			// With ghosts on, the recording with fewer samples is kept; the longer list is cleared
			// and recordghost names it for reuse. Equal sizes clear neither.
			if(Assets.laps>2&Assets.showghost){
			if(Track.firstghost<Track.secondghost){
				Track.ghostsecond.clear();
				Assets.recordghost=2;
			}
			if(Track.firstghost>Track.secondghost){
				Track.ghostfirst.clear();
				Assets.recordghost=1;					
			}}
			// Lap 2 writes index 0, so Laptime needs at least laps−1 entries.
			Assets.Laptime[Assets.laps-2]=(Assets.runningtime-Assets.Lapcurrenttotaltime);
			Assets.Lapcurrenttotaltime=Assets.runningtime;
			}
		}
		if(collisiontest( Assets.checkpoints, 2, frontX,frontY,frontX1,frontY1)){Assets.Checkpoint1=true;Assets.Checkpoint2=false;}
		if(collisiontest( Assets.checkpoints, 4, frontX,frontY,frontX1,frontY1)){Assets.Checkpoint2=true;Assets.Checkpoint3=false;}
		if(collisiontest( Assets.checkpoints, 6, frontX,frontY,frontX1,frontY1)){Assets.Checkpoint3=true;Assets.Checkpoint4=false;}
		if(collisiontest( Assets.checkpoints, 8, frontX,frontY,frontX1,frontY1)){Assets.Checkpoint4=true;Assets.Checkpoint5=false;}
		if(collisiontest( Assets.checkpoints, 10, frontX,frontY,frontX1,frontY1)){Assets.Checkpoint5=true;Assets.Checkpoint6=false;}
		if(collisiontest( Assets.checkpoints, 12, frontX,frontY,frontX1,frontY1)){Assets.Checkpoint6=true;Assets.Checkpoint7=false;}
		if(collisiontest( Assets.checkpoints, 14, frontX,frontY,frontX1,frontY1)){Assets.Checkpoint7=true;}
		
	}

	/**
	 * Tests whether the two segments cross; t1 and t2 are positions along each, and both in [0,1]
	 * means a hit. Parallel segments divide by zero and yield false. Row i+1 must exist. Both
	 * positions are left in the static t1 and t2, as the finish line's lap time reads t2.
	 */
	static boolean collisiontest(float[][] obstickle,int i,float frontX,float frontY,float rearX,float rearY){
		float x1=obstickle[i][0],y1=obstickle[i][1];
		float x2=obstickle[i+1][0],y2=obstickle[i+1][1];
		t1=-((frontY*rearX-frontX*rearY-frontY*x1+rearY*x1+frontX*y1-rearX*y1)/(frontY*x1-rearY*x1-frontY*x2+rearY*x2-frontX*y1+rearX*y1+frontX*y2-rearX*y2));
		t2=-((frontY*x1-frontY*x2-frontX*y1+x2*y1+frontX*y2-x1*y2)/(-frontY*x1+rearY*x1+frontY*x2-rearY*x2+frontX*y1-rearX*y1-frontX*y2+rearX*y2));
		return (t1>=0&&t1<=1&&t2>=0&&t2<=1);
	}
	/**
	 * Checks the 3×3 block of sectors around the front, skipping those off the map; sector numbers
	 * are 1-based row-major, so row 2, column 3 with 5 columns is sector 8 at list index 7.
	 */
	private void Obsticklecheck() {
		int pressedrow,pressedcolon=0;
		pressedrow=1+(int)(frontY/(Assets.MapHeight/Assets.sector_ROWS));

		pressedcolon=1+(int)(frontX/(Assets.MapWidth/Assets.sector_COLOMS));
		for(int i=-1;i<=1;i++){for(int j=-1;j<=1;j++){
		int row=(pressedrow+i);
		int colon=pressedcolon+j;
		if(row>0&&row<=Assets.sector_ROWS&&colon>0&&colon<=Assets.sector_COLOMS){
		sector=(row-1)*Assets.sector_COLOMS+colon;
		Sectors sectors=Assets.sectors.get(sector-1);
		for(int k=0;k<sectors.obstickles.size();k++){
		Obstickles obstickles=sectors.obstickles.get(k);
		float x1=obstickles.x1,y1=obstickles.y1,x2=obstickles.x2,y2=obstickles.y2;
		float laneangle=vectortoradianer(x1, y1, x2, y2);
		double rotateangle;
		float h,k1;
		// Rotation that lays the wall from (x1,y1) along the negative y-axis, so rotated x is the
		// distance across the wall and y runs from 0 to wall_bmpY; a wall along +x gets −π/2.
		if(laneangle!=0){
		rotateangle=Math.PI*(laneangle/Math.abs(laneangle))-laneangle;
		}else{rotateangle=Math.PI;}
		float currentvelocity=(float) vectorlength(frontX1, frontY1, frontX, frontY);
		// Equals 1, or NaN if the car did not move, which makes the band test false. Above speed
		// 10 the test point is 10 units along the step: a 25-unit step gives 0.4.
		float nextstep=currentvelocity/currentvelocity;
		if(currentvelocity>10){
		nextstep=10/currentvelocity;
		}
		h=frontX1+(frontX-frontX1)*nextstep; //prediction vector for advance collision detection
		k1=frontY1+(frontY-frontY1)*nextstep;
		float frontX1r=rotateX(frontX1-x1,frontY1-y1,rotateangle);
		float nextstepX1r=rotateX(h-x1,k1-y1,rotateangle);
		float nextstepY1r=rotateY(h-x1,k1-y1,rotateangle);
		float frontXr=rotateX(frontX-x1,frontY-y1,rotateangle);
		float frontYr=rotateY(frontX-x1,frontY-y1,rotateangle);
		float wall_bmpY=rotateY(x2-x1,y2-y1,rotateangle);
		// obsticklewidth and obsticklelength
		if(nextstepX1r<12&&nextstepX1r>-12&&nextstepY1r<0&&nextstepY1r>wall_bmpY){
			if(frontX1r>0){frontXr=12;}
			else if (frontX1r<0){ frontXr=-12;}
			frontX=rotateX(frontXr, frontYr, -rotateangle)+x1;
			frontY=rotateY(frontXr, frontYr, -rotateangle)+y1;
			break;
		}
		// Within 12 units of the (x2,y2) end the front is pushed radially out to distance 12: at
		// distance 8 the offset is scaled by 1.5.
		if(vectorlength(frontX,frontY,x2,y2)<12){
			float vector=(float) vectorlength(frontX,frontY,x2,y2);
		    float s=12/vector;
			frontX=(frontX-x2)*s+x2;
			frontY=(frontY-y2)*s+y2;
			
		}
		}
		}}}
	}
	/**
	 * Same crossing test as the array version, against the last step from (frontX1,frontY1) to
	 * (frontX,frontY); it also overwrites t1 and t2.
	 */
	static boolean collisiontest(float x1,float y1,float x2,float y2){
		t1=-((frontY*frontX1-frontX*frontY1-frontY*x1+frontY1*x1+frontX*y1-frontX1*y1)/(frontY*x1-frontY1*x1-frontY*x2+frontY1*x2-frontX*y1+frontX1*y1+frontX*y2-frontX1*y2));
		t2=-((frontY*x1-frontY*x2-frontX*y1+x2*y1+frontX*y2-x1*y2)/(-frontY*x1+frontY1*x1+frontY*x2-frontY1*x2+frontX*y1-frontX1*y1-frontX*y2+frontX1*y2));	   
		return (t1>=0&&t1<=1&&t2>=0&&t2<=1);
	}
	public static double vectorlength(double x1,double y1,double x2,double y2){
			return Math.sqrt((x2-x1)*(x2-x1)+((y2-y1)*(y2-y1)));
	}

	 /**
	  * Smallest map y among the carposision points rotated by the heading around the front, the
	  * bounding box's top edge.
	  */
	 public static  int bmpY(){
		 bmpY=99999;
		for(int i=0;i<Assets.carposision.length;i++){
			if ((rotateY(Assets.carposision[i][0], Assets.carposision[i][1], carangle)+frontY)<bmpY){
				bmpY=(int) (rotateY(Assets.carposision[i][0], Assets.carposision[i][1], carangle)+frontY);
			}
		}
		return bmpY;}
		/**
		 * Smallest map x of the same rotated points, the bounding box's left edge.
		 */
		static int bmpX() {bmpX=999999;
		for(int i=0;i<Assets.carposision.length;i++){
			if ((rotateX(Assets.carposision[i][0], Assets.carposision[i][1], carangle))+(int)frontX<bmpX){
				bmpX=(int) ((rotateX(Assets.carposision[i][0], Assets.carposision[i][1], carangle))+frontX);
			}
		}
			
		return bmpX;}
		   public static float rotateX(float x,float y,double r) {
		          return  (float) ((x * Math.cos(r)) - (y * Math.sin(r)));
		   }
		   public static float rotateY(float x,float y,double r) {
		          return  (float) (((x * Math.sin(r)) + (y * Math.cos(r))));
		   }
		   /**
		    * Zero when the second point lies straight along +y from the first, and π/2 when it
		    * lies along −x.
		    */
		   public static float vectortoradianer(float rearX,float rearY,float frontX,float frontY){
			return (float) Math.atan2((rearX-frontX),-(rearY-frontY));
			
		   }
		   /**
		    * Clamps steering to ±maxturnangle, which update passes as π/6.
		    */
		   public static double turnangle(Car cars,double maxturnangle,double turnangle){
				if (turnangle>maxturnangle){
					turnangle=(float) maxturnangle;}
					else if (turnangle<-maxturnangle){
						turnangle=(float) -maxturnangle;}
				return turnangle;
		   }
}
