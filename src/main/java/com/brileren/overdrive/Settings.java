/*
 * Saves the racing game's per-track results and settings to four per-user files and loads them
 * back. It also exchanges the same data with a remote server through background tasks. All state
 * lives in static fields of Assets, which every method reads and writes. The files hold one value
 * per line in a fixed order, so save and loadfromphone must change together. Each network helper
 * starts an AsyncTask that posts form fields to a script under Assets.serveraddress, reads the
 * whitespace-separated reply with Scanner, and writes the results into Assets or into lists held
 * by GameScreen and LeaderboardScreen.
 */
package com.brileren.overdrive;

import android.os.AsyncTask;

import com.brileren.framework.FileIO;
import com.brileren.overdrive.listclasses.Friendslist;
import com.brileren.overdrive.listclasses.Leaderboardall;
import com.brileren.overdrive.listclasses.Leaderboardfriends;
import com.brileren.overdrive.listclasses.Topplist;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Holds only static methods and nested task classes; it keeps no state of its own and works
 * entirely through the static fields of Assets.
 */
public class Settings {
	/**
	 * Writes four files, each named by a fixed prefix plus Assets.brukernavn, so each user name
	 * has its own set. The files hold the 3-lap table, the 5-lap table, a header with the 10-lap
	 * table, and the settings. Write errors are caught and ignored, so a failed file simply keeps
	 * whatever reached it before close.
	 */
	public static void save(FileIO files) {

		// Replaces one specific stored record for user id 9 before saving
		if(Assets.Trackbesttime3laps[0]==18000&Assets.Trackstar3laps[0]==4&Assets.brukerid==9){
			Assets.Trackbesttime3laps[0]=25521;
			Assets.Trackstar3laps[0]=3;
			Assets.Trackscore3laps[0]=21479;
		}

		// One writer variable serves all four blocks. If writeFile throws in a later block, out
		// still points at the earlier, already closed writer, and closing a closed BufferedWriter
		// again has no effect.
		BufferedWriter out = null;
		try {

			out = new BufferedWriter(new OutputStreamWriter(
					files.writeFile(".Overdrivetracksinfo3laps1"+Assets.brukernavn)));

			// Each track writes three lines in the order star, score, best time, which
			// loadfromphone reads in the same order. An array length of 4 gives a 12-line file.
			for(int i=0;i<Assets.Trackstar3laps.length;i++){
				out.write(Integer.toString(Assets.Trackstar3laps[i]));
				out.write("\n");
				out.write(Integer.toString(Assets.Trackscore3laps[i]));
				out.write("\n");
				out.write(Integer.toString(Assets.Trackbesttime3laps[i]));
				out.write("\n");
			}

		} catch (IOException e) {

		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}

		try {

			// The 5-lap file uses the same three-lines-per-track layout as the 3-lap file.
			out = new BufferedWriter(new OutputStreamWriter(
					files.writeFile(".Overdrivetracksinfo5laps1"+Assets.brukernavn)));

			for(int i=0;i<Assets.Trackstar5laps.length;i++){
				out.write(Integer.toString(Assets.Trackstar5laps[i]));
				out.write("\n");
				out.write(Integer.toString(Assets.Trackscore5laps[i]));
				out.write("\n");
				out.write(Integer.toString(Assets.Trackbesttime5laps[i]));
				out.write("\n");
			}

		} catch (IOException e) {

		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}

		try {

			out = new BufferedWriter(new OutputStreamWriter(
					files.writeFile(".Overdrivetracksinfo1"+Assets.brukernavn)));

			// Three header lines come before the per-track block, and the loader reads them first.
			// Moving them would shift every track value by three lines.
			out.write(Integer.toString(Assets.timesplayed));
			out.write("\n");
			out.write(Integer.toString(Assets.carcolor));
			out.write("\n");
			out.write(Boolean.toString(Assets.showghost));
			out.write("\n");

			// Each track writes four lines here. The fourth is Trackbestlaptime, a single array
			// shared by all lap counts, so it is stored only in this file.
			for(int i=0;i<Assets.Trackstar10laps.length;i++){
				out.write(Integer.toString(Assets.Trackstar10laps[i]));
				out.write("\n");
				out.write(Integer.toString(Assets.Trackscore10laps[i]));
				out.write("\n");
				out.write(Integer.toString(Assets.Trackbesttime10laps[i]));
				out.write("\n");
				out.write(Integer.toString(Assets.Trackbestlaptime[i]));
				out.write("\n");
			}
		} catch (IOException e) {

		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}

		try {

			out = new BufferedWriter(new OutputStreamWriter(
					files.writeFile(".Overdriversettings1"+Assets.brukernavn)));

			// Six lines in the order sensitivity, breakassist, ratemygame, visitfacebook,
			// trainingmode, numberoflaps. Booleans are written as "true" or "false", which
			// Boolean.parseBoolean reads back.
			out.write(Integer.toString(Assets.sensitivity));
			out.write("\n");
			out.write(Boolean.toString(Assets.breakassist));
			out.write("\n");
			out.write(Boolean.toString(Assets.ratemygame));
			out.write("\n");
			out.write(Boolean.toString(Assets.visitfacebook));
			out.write("\n");
			out.write(Boolean.toString(Assets.trainingmode));
			out.write("\n");
			out.write(Integer.toString(Assets.numberoflaps));
			out.write("\n");
			

		} catch (IOException e) {

		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}

	}

	/**
	 * Reads the four files in the order save wrote them, then adjusts the star arrays so that
	 * opened tracks stay open. Within one file, values parsed before a failure keep their new
	 * contents, and later ones keep what they held.
	 */
	public static void loadfromphone(FileIO files) {
		BufferedReader in = null;
		// Runs before any file is read, so the first track has a nonzero 10-lap star value even
		// when no file exists. A saved value read below overwrites it.
		if (Assets.Trackstar10laps[0] == 0)
			Assets.Trackstar10laps[0] = 1;

		try {

			in = new BufferedReader(new InputStreamReader(
					files.readFile(".Overdrivetracksinfo3laps1"+Assets.brukernavn)));

			// At end of file, readLine returns null and Integer.parseInt(null) throws
			// NumberFormatException. That exception is caught, so a short file stops the loop at
			// the first missing line without an error.
			for(int i=0;i<Assets.Trackstar3laps.length;i++){
				Assets.Trackstar3laps[i] = Integer.parseInt(in.readLine());
				Assets.Trackscore3laps[i] = Integer.parseInt(in.readLine());
				Assets.Trackbesttime3laps[i] = Integer.parseInt(in.readLine());
			}

		} catch (IOException e) {
		} catch (NumberFormatException e) {
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}

		try {

			in = new BufferedReader(new InputStreamReader(
					files.readFile(".Overdrivetracksinfo5laps1"+Assets.brukernavn)));

			for(int i=0;i<Assets.Trackstar5laps.length;i++){
				Assets.Trackstar5laps[i] = Integer.parseInt(in.readLine());
				Assets.Trackscore5laps[i] = Integer.parseInt(in.readLine());
				Assets.Trackbesttime5laps[i] = Integer.parseInt(in.readLine());
			}

		} catch (IOException e) {
		} catch (NumberFormatException e) {
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
		
		try {

			in = new BufferedReader(new InputStreamReader(
					files.readFile(".Overdrivetracksinfo1"+Assets.brukernavn)));

			// Missing or unreadable lines here stop the block before the per-track loop, and the
			// 10-lap arrays then keep their earlier values.
			Assets.timesplayed = Integer.parseInt(in.readLine());
			Assets.carcolor = Integer.parseInt(in.readLine());
			// Boolean.parseBoolean returns false for anything other than "true" in any case,
			// including null, so a missing boolean line does not throw but sets the field to
			// false.
			Assets.showghost = Boolean.parseBoolean(in.readLine());


			for(int i=0;i<Assets.Trackstar10laps.length;i++){
				Assets.Trackstar10laps[i] = Integer.parseInt(in.readLine());
				Assets.Trackscore10laps[i] = Integer.parseInt(in.readLine());
				Assets.Trackbesttime10laps[i] = Integer.parseInt(in.readLine());
				Assets.Trackbestlaptime[i] = Integer.parseInt(in.readLine());
			}

		} catch (IOException e) {
		} catch (NumberFormatException e) {
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
		
		try {

			in = new BufferedReader(new InputStreamReader(
					files.readFile(".Overdriversettings1"+Assets.brukernavn)));

			// In a truncated settings file, the boolean lines past the end become false, and
			// parsing then stops at numberoflaps. That field keeps its previous value.
			Assets.sensitivity = Integer.parseInt(in.readLine());
			Assets.breakassist = Boolean.parseBoolean(in.readLine());
			Assets.ratemygame = Boolean.parseBoolean(in.readLine());
			Assets.visitfacebook = Boolean.parseBoolean(in.readLine());
			Assets.trainingmode = Boolean.parseBoolean(in.readLine());
			Assets.numberoflaps = Integer.parseInt(in.readLine());


		} catch (IOException e) {
		} catch (NumberFormatException e) {
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
		
		// Walks from the last track down to index 1. A track with 0 stars for 3 laps gets 1 when
		// the previous track has more than 1 star in any lap count. For example,
		// Trackstar5laps[2]=3 and Trackstar3laps[3]=0 gives Trackstar3laps[3]=1. Index 0 is never
		// changed by this pass.
		for(int i=Assets.Trackstar3laps.length-1;i>0;i--){
			if(Assets.Trackstar3laps[i]==0&&(Assets.Trackstar3laps[i-1]>1||Assets.Trackstar5laps[i-1]>1||Assets.Trackstar10laps[i-1]>1)){
				Assets.Trackstar3laps[i]=1;
			}
		}
		// A track with a nonzero star value in any lap count gets at least 1 in the other two. For
		// example, 10/5/3-lap stars of 0/2/0 become 1/2/1. Because this runs after the loop above,
		// tracks opened there are filled in too.
		for(int i=Assets.Trackstar10laps.length-1;i>0;i--){
			if(Assets.Trackstar10laps[i]>0||Assets.Trackstar5laps[i]>0||Assets.Trackstar3laps[i]>0){
				if(Assets.Trackstar10laps[i]==0){
					Assets.Trackstar10laps[i]=1;
				}
				if(Assets.Trackstar5laps[i]==0){
					Assets.Trackstar5laps[i]=1;
				}
				if(Assets.Trackstar3laps[i]==0){
					Assets.Trackstar3laps[i]=1;
				}
			}
		}
	}

	/**
	 * Returns at once. Assets.brukerid keeps its old value until the background task finishes, and
	 * the other server calls send whatever value it holds at that moment.
	 */
	public static void getuserid(){
		getuserid task= new getuserid();
		task.execute();
	}

	/**
	 * Posts the user name and takes the user id from the reply.
	 */
	static class getuserid extends AsyncTask<Object,Void, Void>{
		@Override
		protected Void doInBackground(Object... params) {	

			HttpClient httpclient = new DefaultHttpClient();	
			HttpPost httppost = new HttpPost(Assets.serveraddress+"getuserid.php");

			String brukernavn = Assets.brukernavn;

			try {
				try{
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
					nameValuePairs.add(new BasicNameValuePair("brukernavn", brukernavn));

					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					ResponseHandler<String> responseHandler = new BasicResponseHandler();
					Assets.response = httpclient.execute(httppost, responseHandler);

					// The delimiter treats every run of non-digits as a separator, so the first
					// run of digits anywhere in the reply becomes the id. "id: 42" gives 42, and
					// "-7" gives 7. A reply with no digits makes nextInt throw a RuntimeException,
					// which is caught below, leaving brukerid unchanged.
					Scanner s = new Scanner(Assets.response).useDelimiter("[^0-9]+");
					Assets.brukerid = s.nextInt();


				}catch(RuntimeException e){

				}

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}
			return null;
		}
	}

	/**
	 * The caller must set Assets.saveint and Assets.savenextint before calling. The task uploads
	 * each track from saveint up to, but not including, savenextint, and advances saveint itself.
	 */
	public static void synchronize(){
		synchronize task= new synchronize();
		task.execute();
	}

	/**
	 * Uploads one track per request and merges the server's values into the local arrays before
	 * moving on.
	 */
	static class synchronize extends AsyncTask<Object,Void, Void>{
		@Override
		protected Void doInBackground(Object... params) {
			// The loop index is the shared static field, read again on every pass.
			// savetracktoserver also assigns this field, so either task can change where the other
			// stands.
			while(Assets.saveint<Assets.savenextint){


				// Applies the same opening rule loadfromphone uses, to this track only, before its
				// values are sent. The comparison is with the track at saveint-1.
				if(Assets.Trackstar3laps[Assets.saveint]==0&&(Assets.Trackstar3laps[Assets.saveint-1]>1||Assets.Trackstar5laps[Assets.saveint-1]>1||Assets.Trackstar10laps[Assets.saveint-1]>1)){
					Assets.Trackstar3laps[Assets.saveint]=1;
				}
				// Applies the same fill rule as loadfromphone, so all three lap counts of an
				// opened track are sent as at least 1.
				if(Assets.Trackstar10laps[Assets.saveint]>0||Assets.Trackstar5laps[Assets.saveint]>0||Assets.Trackstar3laps[Assets.saveint]>0){
					if(Assets.Trackstar10laps[Assets.saveint]==0){
						Assets.Trackstar10laps[Assets.saveint]=1;
					}
					if(Assets.Trackstar5laps[Assets.saveint]==0){
						Assets.Trackstar5laps[Assets.saveint]=1;
					}
					if(Assets.Trackstar3laps[Assets.saveint]==0){
						Assets.Trackstar3laps[Assets.saveint]=1;
					}
				}


				HttpClient httpclient = new DefaultHttpClient();	
				HttpPost httppost = new HttpPost(Assets.serveraddress+"Synchronize_phone_server.php");

				// The server numbers tracks from 1 and the arrays from 0, so array index 4 is sent
				// as "5".
				String arrayint = Integer.toString(Assets.saveint+1);
				String brukerid = Integer.toString(Assets.brukerid);
				String trackstar3laps = Integer.toString(Assets.Trackstar3laps[Assets.saveint]);
				String trackstar5laps = Integer.toString(Assets.Trackstar5laps[Assets.saveint]);
				String trackstar10laps = Integer.toString(Assets.Trackstar10laps[Assets.saveint]);
				String trackscore3laps = Integer.toString(Assets.Trackscore3laps[Assets.saveint]);
				String trackscore5laps = Integer.toString(Assets.Trackscore5laps[Assets.saveint]);
				String trackscore10laps = Integer.toString(Assets.Trackscore10laps[Assets.saveint]);
				String trackbesttime3laps = Integer.toString(Assets.Trackbesttime3laps[Assets.saveint]);
				String trackbesttime5laps = Integer.toString(Assets.Trackbesttime5laps[Assets.saveint]);
				String trackbesttime10laps = Integer.toString(Assets.Trackbesttime10laps[Assets.saveint]);
				String trackbestlaptime = Integer.toString(Assets.Trackbestlaptime[Assets.saveint]);

				try {
					try{
						// The capacity argument is only a sizing hint; the list grows to the
						// twelve pairs added below.
						List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);

						nameValuePairs.add(new BasicNameValuePair("arrayint", arrayint));
						nameValuePairs.add(new BasicNameValuePair("brukerid", brukerid));

						nameValuePairs.add(new BasicNameValuePair("trackstar3laps", trackstar3laps));
						nameValuePairs.add(new BasicNameValuePair("trackstar5laps", trackstar5laps));
						nameValuePairs.add(new BasicNameValuePair("trackstar10laps", trackstar10laps));
						nameValuePairs.add(new BasicNameValuePair("trackscore3laps", trackscore3laps));
						nameValuePairs.add(new BasicNameValuePair("trackscore5laps", trackscore5laps));
						nameValuePairs.add(new BasicNameValuePair("trackscore10laps", trackscore10laps));
						nameValuePairs.add(new BasicNameValuePair("trackbesttime3laps", trackbesttime3laps));
						nameValuePairs.add(new BasicNameValuePair("trackbesttime5laps", trackbesttime5laps));
						nameValuePairs.add(new BasicNameValuePair("trackbesttime10laps", trackbesttime10laps));
						nameValuePairs.add(new BasicNameValuePair("trackbestlaptime", trackbestlaptime));

						httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

						ResponseHandler<String> responseHandler = new BasicResponseHandler();
						Assets.response = httpclient.execute(httppost, responseHandler);

						// The reply is read by position as ten integers: three best times, three
						// scores, three star counts, then the best lap time. All ten are parsed
						// before any is assigned, so a short or non-numeric reply throws, is
						// caught, and changes nothing for this track.
						Scanner s = new Scanner(Assets.response);

						int besttime3laps = s.nextInt();
						int besttime5laps = s.nextInt();
						int besttime10laps = s.nextInt();
						int score3laps = s.nextInt();
						int score5laps = s.nextInt();
						int score10laps = s.nextInt();
						// The three star counts also drive the block skip below. With all three at
						// 0 on index 12, saveint becomes 29, and the increment at the end of the
						// pass moves it to 30, the first track of the next block.
						int star3laps = s.nextInt();
						int star5laps = s.nextInt();
						int star10laps = s.nextInt();
						int bestlaptime = s.nextInt();

						// Only positive server values replace local ones, so a 0 keeps the local
						// record. For example, a server best time of 0 with a local 41200 keeps
						// 41200.
						if(besttime3laps>0)
							Assets.Trackbesttime3laps[Assets.saveint] = besttime3laps;
						if(besttime5laps>0)
							Assets.Trackbesttime5laps[Assets.saveint] = besttime5laps;
						if(besttime10laps>0)
							Assets.Trackbesttime10laps[Assets.saveint] = besttime10laps;
						if(score3laps>0)
							Assets.Trackscore3laps[Assets.saveint] = score3laps;
						if(score5laps>0)
							Assets.Trackscore5laps[Assets.saveint] = score5laps;
						if(score10laps>0)
							Assets.Trackscore10laps[Assets.saveint] = score10laps;
						if(star3laps>0)
							Assets.Trackstar3laps[Assets.saveint] = star3laps;
						if(star5laps>0)
							Assets.Trackstar5laps[Assets.saveint] = star5laps;
						if(star10laps>0)
							Assets.Trackstar10laps[Assets.saveint] = star10laps;
						if(bestlaptime>0)
							Assets.Trackbestlaptime[Assets.saveint] = bestlaptime;

						// No stars on this track: jump to the end of its 30-track block
						if(Assets.saveint<30&&star3laps==0&&star5laps==0&&star10laps==0)
							Assets.saveint=29;
						else if(Assets.saveint<60&&star3laps==0&&star5laps==0&&star10laps==0)
							Assets.saveint=59;
						else if(Assets.saveint<90&&star3laps==0&&star5laps==0&&star10laps==0)
							Assets.saveint=89;
						else if(Assets.saveint<120&&star3laps==0&&star5laps==0&&star10laps==0)
							Assets.saveint=119;

					}catch(RuntimeException e){

					}

				}catch(ClientProtocolException e){

				}catch(IOException e){

				}
				// A failed request or reply moves on too, so the loop ends without a server.
				Assets.saveint++;
			}
			return null;
		}
	}

	/**
	 * Returns at once; the upload and merge run on a background thread.
	 */
	public static void savetracktoserver(){
		savetracktoserver task= new savetracktoserver();
		task.execute();
	}

	/**
	 * Sends the current track's result for the current lap count, together with the game's total
	 * score, and merges the reply into the matching arrays.
	 */
	static class savetracktoserver extends AsyncTask<Object,Void, Void>{
		@Override
		protected Void doInBackground(Object... params) {
			// Assets.trackid is treated as 1-based here. Assigning saveint writes the same field
			// the synchronize loop uses as its index.
			Assets.saveint = Assets.trackid-1;

			HttpClient httpclient = new DefaultHttpClient();	
			HttpPost httppost = new HttpPost(Assets.serveraddress+"Synchronize_track_to_server.php");

			String arrayint = Integer.toString(Assets.saveint+1);
			String brukerid = Integer.toString(Assets.brukerid);
			String laps = Integer.toString(Assets.numberoflaps);
			String totalscore = Integer.toString(Assets.Gametotalscore);
			// These stay null unless numberoflaps is 3, 5 or 10.
			String trackstar = null;
			String trackscore = null;
			String trackbesttime = null;
			String trackbestlaptime = null;
			if(Assets.numberoflaps==3){
				trackstar = Integer.toString(Assets.Trackstar3laps[Assets.saveint]);
				trackscore = Integer.toString(Assets.Trackscore3laps[Assets.saveint]);
				trackbesttime = Integer.toString(Assets.Trackbesttime3laps[Assets.saveint]);
				// Every branch reads the same Trackbestlaptime slot, because that array is not
				// split by lap count.
				trackbestlaptime = Integer.toString(Assets.Trackbestlaptime[Assets.saveint]);
			}else if(Assets.numberoflaps==5){
				trackstar = Integer.toString(Assets.Trackstar5laps[Assets.saveint]);
				trackscore = Integer.toString(Assets.Trackscore5laps[Assets.saveint]);
				trackbesttime = Integer.toString(Assets.Trackbesttime5laps[Assets.saveint]);
				trackbestlaptime = Integer.toString(Assets.Trackbestlaptime[Assets.saveint]);
			}else if(Assets.numberoflaps==10){
				trackstar = Integer.toString(Assets.Trackstar10laps[Assets.saveint]);
				trackscore = Integer.toString(Assets.Trackscore10laps[Assets.saveint]);
				trackbesttime = Integer.toString(Assets.Trackbesttime10laps[Assets.saveint]);
				trackbestlaptime = Integer.toString(Assets.Trackbestlaptime[Assets.saveint]);
			}

			try {
				try{
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);

					nameValuePairs.add(new BasicNameValuePair("arrayint", arrayint));
					nameValuePairs.add(new BasicNameValuePair("brukerid", brukerid));
					nameValuePairs.add(new BasicNameValuePair("totalscore", totalscore));
					nameValuePairs.add(new BasicNameValuePair("laps", laps));
					nameValuePairs.add(new BasicNameValuePair("trackstar", trackstar));
					nameValuePairs.add(new BasicNameValuePair("trackscore", trackscore));
					nameValuePairs.add(new BasicNameValuePair("trackbesttime", trackbesttime));
					nameValuePairs.add(new BasicNameValuePair("trackbestlaptime", trackbestlaptime));


					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					ResponseHandler<String> responseHandler = new BasicResponseHandler();
					Assets.response = httpclient.execute(httppost, responseHandler);

					// The reply is four integers in the order best time, score, star count, best
					// lap time.
					Scanner s = new Scanner(Assets.response);

					int besttime = s.nextInt();
					int score = s.nextInt();
					int star = s.nextInt();
					int bestlaptime = s.nextInt();

					// The values go to the arrays for the lap count that was sent, and, as in
					// synchronize, only positive values overwrite local ones.
					if(Assets.numberoflaps==3){
						if(besttime>0)
							Assets.Trackbesttime3laps[Assets.saveint] = besttime;
						if(score>0)
							Assets.Trackscore3laps[Assets.saveint] = score;
						if(star>0)
							Assets.Trackstar3laps[Assets.saveint] = star;
						if(bestlaptime>0)
							Assets.Trackbestlaptime[Assets.saveint] = bestlaptime;
					}else if(Assets.numberoflaps==5){
						if(besttime>0)
							Assets.Trackbesttime5laps[Assets.saveint] = besttime;
						if(score>0)
							Assets.Trackscore5laps[Assets.saveint] = score;
						if(star>0)
							Assets.Trackstar5laps[Assets.saveint] = star;
						if(bestlaptime>0)
							Assets.Trackbestlaptime[Assets.saveint] = bestlaptime;
					}else if(Assets.numberoflaps==10){
						if(besttime>0)
							Assets.Trackbesttime10laps[Assets.saveint] = besttime;
						if(score>0)
							Assets.Trackscore10laps[Assets.saveint] = score;
						if(star>0)
							Assets.Trackstar10laps[Assets.saveint] = star;
						if(bestlaptime>0)
							Assets.Trackbestlaptime[Assets.saveint] = bestlaptime;
					}

					// Reached only when all four integers parsed; a failed request or reply leaves
					// saveint at trackid-1.
					Assets.saveint = 120;

				}catch(RuntimeException e){

				}

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}


			return null;
		}
	}

	/**
	 * Returns at once. GameScreen.friendslist fills in from the background thread as the reply is
	 * read.
	 */
	public static void getfriendsscore(){
		getfriendsscore task= new getfriendsscore();
		task.execute();
	}

	/**
	 * Adds the player's own record to GameScreen.friendslist, then inserts each friend's record
	 * returned by the server, keeping the list ordered by score.
	 */
	static class getfriendsscore extends AsyncTask<Object,Void, Void>{
		@Override
		protected Void doInBackground(Object... params) {	

			// The player's own entry goes in first so that the insertion loop below has an entry
			// to compare against. If numberoflaps is not 3, 5 or 10 and the list starts empty,
			// that loop never runs and no friend is added.
			if(Assets.numberoflaps==3){
				GameScreen.friendslist.add(new Friendslist(Assets.brukernavn, Assets.Trackbesttime3laps[Assets.trackid-1], Assets.Trackscore3laps[Assets.trackid-1], Assets.Trackbestlaptime[Assets.trackid-1]));
			}else if(Assets.numberoflaps==5){
				GameScreen.friendslist.add(new Friendslist(Assets.brukernavn, Assets.Trackbesttime5laps[Assets.trackid-1], Assets.Trackscore5laps[Assets.trackid-1], Assets.Trackbestlaptime[Assets.trackid-1]));
			}else if(Assets.numberoflaps==10){
				GameScreen.friendslist.add(new Friendslist(Assets.brukernavn, Assets.Trackbesttime10laps[Assets.trackid-1], Assets.Trackscore10laps[Assets.trackid-1], Assets.Trackbestlaptime[Assets.trackid-1]));
			}

			HttpClient httpclient = new DefaultHttpClient();	
			HttpPost httppost = new HttpPost(Assets.serveraddress+"friends_score.php");

			String brukerid = Integer.toString(Assets.brukerid);
			String trackid = Integer.toString(Assets.trackid);
			String numberoflaps = Integer.toString(Assets.numberoflaps);

			try {
				try{
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(0);

					nameValuePairs.add(new BasicNameValuePair("brukerid", brukerid));
					nameValuePairs.add(new BasicNameValuePair("trackid", trackid));
					nameValuePairs.add(new BasicNameValuePair("numberoflaps", numberoflaps));

					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					ResponseHandler<String> responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost, responseHandler);

					Scanner s = new Scanner(response);
					// The first token of the reply is the friend count, stored with a display
					// prefix.
					Assets.totalfriends = "    Total friends:  "+s.next();

					// Each remaining record is four tokens: name, best time, score, best lap time.
					// A record cut short throws a RuntimeException, which is caught and ends
					// parsing with the records read so far kept.
					while(s.hasNext() )
					{

						String username = s.next();
						int besttime = s.nextInt();
						int score = s.nextInt();
						int bestlaptime = s.nextInt();

						// Inserts before the first entry whose score is less than or equal to the
						// new one, or after the last entry otherwise, keeping the list in
						// descending score order. For example, scores [900, 500] with a new 700
						// give [900, 700, 500]. A friend who ties an entry is placed above it.
						for(int i=0;i<GameScreen.friendslist.size();i++){
							
							int bestscorelist = GameScreen.friendslist.get(i).bestscore;
							
							if(score>=bestscorelist){
								GameScreen.friendslist.add(i, new Friendslist(username, besttime, score, bestlaptime));
								break;
							}else if(i==GameScreen.friendslist.size()-1){
								GameScreen.friendslist.add(i+1, new Friendslist(username, besttime, score, bestlaptime));
								break;
							}
						}

					}

				}catch(RuntimeException e){

				}

			}catch(ClientProtocolException e){

			}catch(IOException e){

			}

			return null;
		}
	}

	/**
	 * Returns at once. GameScreen.topplist fills in from the background thread.
	 */
	public static void getAllplayersscore(){
		getAllplayersscore task= new getAllplayersscore();
		task.execute();
	}

	/**
	 * Fetches every player's record for the current track and lap count into GameScreen.topplist,
	 * ordered by descending score. Records are added to what the list already holds; nothing here
	 * clears it.
	 */
	static class getAllplayersscore extends AsyncTask<Object,Void, Void>{
		@Override
		protected Void doInBackground(Object... params) {

			HttpClient httpclient = new DefaultHttpClient();	
			String trackid = Integer.toString(Assets.trackid);
			String numberoflaps = Integer.toString(Assets.numberoflaps);
			HttpPost httppost = new HttpPost(Assets.serveraddress+"toppscorelist.php");

			try {
				try{
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(0);

					nameValuePairs.add(new BasicNameValuePair("trackid", trackid));
					nameValuePairs.add(new BasicNameValuePair("numberoflaps", numberoflaps));

					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					ResponseHandler<String> responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost, responseHandler);
					Scanner s = new Scanner(response);
					// The first token is the total number of players, kept as a string exactly as
					// received.
					Assets.totalplayers = s.next();

					while(s.hasNext() )
					{

						String username = s.next();
						int besttime = s.nextInt();
						int score = s.nextInt();
						int bestlaptime = s.nextInt();

						// An empty list takes the first record directly, because the for loop
						// below would not run on an empty list.
						if(GameScreen.topplist.size()==0){
							GameScreen.topplist.add(new Topplist(username, besttime, score, bestlaptime));
							continue;
						}
						// Uses the same descending insertion as the friends list; equal scores
						// place the new record above the existing one.
						for(int i=0;i<GameScreen.topplist.size();i++){

							int bestscorelist = GameScreen.topplist.get(i).bestscore;

							if(score>=bestscorelist){
								GameScreen.topplist.add(i, new Topplist(username, besttime, score, bestlaptime));
								break;
							}else if(i==GameScreen.topplist.size()-1){
								GameScreen.topplist.add(i+1, new Topplist(username, besttime, score, bestlaptime));
								break;
							}
						}

					}

				}catch(RuntimeException e){

				}
			}

			catch(ClientProtocolException e) {

			} catch (IOException e) {

			}

			return null;
		}
	}

	/**
	 * Returns at once. Assets.totalplayers and Assets.playerrank change only when the reply
	 * arrives.
	 */
	public static void totalscoretoserver(){
		totalscoretoserver task= new totalscoretoserver();
		task.execute();
	}

	/**
	 * Posts the game's total score for this user id and stores the reply's first two tokens as the
	 * total player count and the player's rank, both as strings.
	 */
	static class totalscoretoserver extends AsyncTask<Object,Void, Void>{
		@Override
		protected Void doInBackground(Object... params) {

			HttpClient httpclient = new DefaultHttpClient();	

			String brukerid = Integer.toString(Assets.brukerid);
			String totalscore = Integer.toString(Assets.Gametotalscore);
			HttpPost httppost = new HttpPost(Assets.serveraddress+"totalscoretoserver.php");

			try {
				try{
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(0);

					nameValuePairs.add(new BasicNameValuePair("brukerid", brukerid));
					nameValuePairs.add(new BasicNameValuePair("totalscore", totalscore));

					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					ResponseHandler<String> responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost, responseHandler);

					Scanner s = new Scanner(response);
					Assets.totalplayers = s.next();
					Assets.playerrank = s.next();


				}catch(RuntimeException e){

				}
			}

			catch(ClientProtocolException e) {

			} catch (IOException e) {

			}

			return null;
		}
	}


	/**
	 * Returns at once; the rank fields update in the background.
	 */
	public static void getplayerrank(){
		getplayerrank task= new getplayerrank();
		task.execute();
	}

	/**
	 * Reads the same two-token reply as totalscoretoserver, but the request is keyed by user name
	 * rather than user id and sends no score.
	 */
	static class getplayerrank extends AsyncTask<Object,Void, Void>{
		@Override
		protected Void doInBackground(Object... params) {

			HttpClient httpclient = new DefaultHttpClient();	
			HttpPost httppost = new HttpPost(Assets.serveraddress+"getplayerrank.php");

			try {
				try{
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
					nameValuePairs.add(new BasicNameValuePair("brukernavn", Assets.brukernavn));

					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					ResponseHandler<String> responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost, responseHandler);

					Scanner s = new Scanner(response);

					Assets.totalplayers = s.next();
					Assets.playerrank = s.next();

				}catch(RuntimeException e){

				}
			}catch(ClientProtocolException e){

			}catch(IOException e){

			}

			return null;
		}
	}

	/**
	 * Returns at once. LeaderboardScreen.leaderboardall fills in from the background thread.
	 */
	public static void leaderboardall(){
		leaderboardall task= new leaderboardall();
		task.execute();
	}

	/**
	 * Posts an empty form and reads five-token records: name, score, gold, silver, bronze. It
	 * inserts them into LeaderboardScreen.leaderboardall in descending score order, adding to
	 * whatever the list already holds.
	 */
	static class leaderboardall extends AsyncTask<Object,Void, Void>{
		@Override
		protected Void doInBackground(Object... params) {

			HttpClient httpclient = new DefaultHttpClient();	

			HttpPost httppost = new HttpPost(Assets.serveraddress+"leaderboardall.php");

			try {
				try{
					// The list stays empty, so the request body carries no fields.
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);

					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					ResponseHandler<String> responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost, responseHandler);

					Scanner s = new Scanner(response);

					while(s.hasNext() )
					{

						String allplayersusername = s.next(); 
						int allplayerscore = s.nextInt(); 
						int allplayergold = s.nextInt(); 
						int allplayersilver = s.nextInt(); 
						int allplayerbronze = s.nextInt(); 

						// An empty list takes the first record directly, because the insertion
						// loop needs at least one entry to compare with.
						if(LeaderboardScreen.leaderboardall.size()==0){
							LeaderboardScreen.leaderboardall.add(new Leaderboardall(allplayersusername, allplayerscore, allplayergold, allplayersilver, allplayerbronze));
							continue;
						}
						for(int i=0;i<LeaderboardScreen.leaderboardall.size();i++){

							int bestscorelist = LeaderboardScreen.leaderboardall.get(i).allplayerscore;

							if(allplayerscore>=bestscorelist){
								LeaderboardScreen.leaderboardall.add(i, new Leaderboardall(allplayersusername, allplayerscore, allplayergold, allplayersilver, allplayerbronze));
								break;
							}else if(i==LeaderboardScreen.leaderboardall.size()-1){
								LeaderboardScreen.leaderboardall.add(i+1, new Leaderboardall(allplayersusername, allplayerscore, allplayergold, allplayersilver, allplayerbronze));
								break;
							}
						}

					}

				}catch(RuntimeException e){

				}
			}catch(ClientProtocolException e){

			}catch(IOException e){

			}

			return null;
		}
	}

	/**
	 * Returns at once. LeaderboardScreen.leaderboardfriends fills in from the background thread.
	 */
	public static void leaderboardfriends(){
		leaderboardfriends task= new leaderboardfriends();
		task.execute();
	}

	/**
	 * Works the same way as leaderboardall, but the request sends Assets.brukerid and the records
	 * go into LeaderboardScreen.leaderboardfriends.
	 */
	static class leaderboardfriends extends AsyncTask<Object,Void, Void>{
		@Override
		protected Void doInBackground(Object... params) {

			HttpClient httpclient = new DefaultHttpClient();	

			String brukerid = Integer.toString(Assets.brukerid);

			HttpPost httppost = new HttpPost(Assets.serveraddress+"leaderboardfriends.php");

			try {
				try{
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);

					nameValuePairs.add(new BasicNameValuePair("brukerid", brukerid));

					httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

					ResponseHandler<String> responseHandler = new BasicResponseHandler();
					String response = httpclient.execute(httppost, responseHandler);

					Scanner s = new Scanner(response);

					while(s.hasNext() )
					{

						String allfriendsusername = s.next();
						int allfriendsscore = s.nextInt();
						int allfriendsgold = s.nextInt();
						int allfriendssilver = s.nextInt();
						int allfriendsbronze = s.nextInt();

						if(LeaderboardScreen.leaderboardfriends.size()==0){
							LeaderboardScreen.leaderboardfriends.add(new Leaderboardfriends(allfriendsusername, allfriendsscore, allfriendsgold, allfriendssilver, allfriendsbronze));
							continue;
						}
						// Uses descending insertion by score; a tie places the new record above
						// the existing one, and a lower score than every entry appends it at the
						// end.
						for(int i=0;i<LeaderboardScreen.leaderboardfriends.size();i++){

							int bestscorelist = LeaderboardScreen.leaderboardfriends.get(i).allfriendsscore;

							if(allfriendsscore>=bestscorelist){
								LeaderboardScreen.leaderboardfriends.add(i, new Leaderboardfriends(allfriendsusername, allfriendsscore, allfriendsgold, allfriendssilver, allfriendsbronze));
								break;
							}else if(i==LeaderboardScreen.leaderboardfriends.size()-1){
								LeaderboardScreen.leaderboardfriends.add(i+1, new Leaderboardfriends(allfriendsusername, allfriendsscore, allfriendsgold, allfriendssilver, allfriendsbronze));
								break;
							}
						}

					}

				}catch(RuntimeException e){

				}
			}catch(ClientProtocolException e){

			}catch(IOException e){

			}

			return null;
		}
	}

}
