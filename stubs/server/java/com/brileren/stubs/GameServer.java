/*
 * Stand-in for the game's server, which is not part of this project. It answers the game's form
 * POSTs to <name>.php on this machine, in memory, from what players have sent: player ids, each
 * track's best times, scores and stars per lap count (merged: stars and scores the higher, times
 * the lower non-zero), total scores, ranks and leaderboards. Every other registered player counts
 * as a friend. Run alone: java -cp target/test-classes com.brileren.stubs.GameServer [port]
 */
package com.brileren.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameServer {
	/** One player; a track's record is besttime 3/5/10, score 3/5/10, star 3/5/10, bestlaptime. */
	static class Player {
		final int id;
		final String name;
		int totalscore;
		final Map<Integer, int[]> tracks = new HashMap<Integer, int[]>();

		Player(int id, String name) {
			this.id = id;
			this.name = name;
		}

		int[] track(int arrayint) {
			return tracks.computeIfAbsent(arrayint, k -> new int[10]);
		}
	}

	final List<Player> players = new ArrayList<Player>();
	final HttpServer server;

	GameServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts a server on this machine's loopback address; port 0 takes a free one. */
	public static GameServer start(int port) throws IOException {
		return new GameServer(port);
	}

	public String address() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		GameServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Game server stand-in at " + s.address());
	}

	void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String name = path.substring(path.lastIndexOf('/') + 1).replace(".php", "");
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		String answer;
		synchronized (this) {
			try {
				answer = answer(name, form);
			} catch (RuntimeException e) {
				answer = null; // an unknown player or a missing field
			}
		}
		byte[] bytes = (answer == null ? "" : answer).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	String answer(String call, Map<String, String> form) {
		switch (call) {
		case "getuserid":
			return "" + player(form.get("brukernavn")).id;
		case "Synchronize_phone_server": {
			int[] record = byId(form).track(number(form, "arrayint"));
			String[] laps = { "3laps", "5laps", "10laps" };
			for (int k = 0; k < 3; k++)
				merge(record, k, number(form, "trackstar" + laps[k]), number(form, "trackscore" + laps[k]),
						number(form, "trackbesttime" + laps[k]), number(form, "trackbestlaptime"));
			StringBuilder answer = new StringBuilder().append(record[0]);
			for (int i = 1; i < 10; i++)
				answer.append(' ').append(record[i]);
			return answer.toString();
		}
		case "Synchronize_track_to_server": {
			Player player = byId(form);
			int[] record = player.track(number(form, "arrayint"));
			int k = lapIndex(number(form, "laps"));
			merge(record, k, number(form, "trackstar"), number(form, "trackscore"),
					number(form, "trackbesttime"), number(form, "trackbestlaptime"));
			player.totalscore = number(form, "totalscore");
			return record[k] + " " + record[3 + k] + " " + record[6 + k] + " " + record[9];
		}
		case "friends_score": {
			Player me = byId(form);
			StringBuilder answer = new StringBuilder().append(players.size() - 1);
			for (Player p : players)
				if (p != me)
					answer.append('\n').append(row(p, form));
			return answer.toString();
		}
		case "toppscorelist": {
			int track = number(form, "trackid"), k = lapIndex(number(form, "numberoflaps"));
			List<Player> ranked = new ArrayList<Player>();
			for (Player p : players)
				if (p.tracks.containsKey(track) && p.tracks.get(track)[k] > 0)
					ranked.add(p);
			ranked.sort((a, b) -> b.track(track)[3 + k] - a.track(track)[3 + k]);
			StringBuilder answer = new StringBuilder().append(ranked.size());
			for (Player p : ranked.subList(0, Math.min(25, ranked.size())))
				answer.append('\n').append(row(p, form));
			return answer.toString();
		}
		case "totalscoretoserver": {
			Player player = byId(form);
			player.totalscore = number(form, "totalscore");
			return players.size() + " " + rank(player);
		}
		case "getplayerrank": {
			for (Player p : players)
				if (p.name.equals(form.get("brukernavn")))
					return players.size() + " " + rank(p);
			return "";
		}
		case "leaderboardall":
		case "leaderboardfriends": {
			// Every player is the others' friend, so both boards list everyone.
			StringBuilder answer = new StringBuilder();
			for (Player p : players) {
				int[] medals = new int[5];
				for (int[] record : p.tracks.values())
					for (int k = 6; k < 9; k++)
						medals[record[k]]++;
				answer.append(p.name).append(' ').append(p.totalscore).append(' ').append(medals[4])
						.append(' ').append(medals[3]).append(' ').append(medals[2]).append('\n');
			}
			return answer.toString();
		}
		default:
			return null;
		}
	}

	/** name besttime score bestlaptime on the form's track and lap count. */
	String row(Player p, Map<String, String> form) {
		int[] record = p.track(number(form, "trackid"));
		int k = lapIndex(number(form, "numberoflaps"));
		return p.name + " " + record[k] + " " + record[3 + k] + " " + record[9];
	}

	static void merge(int[] record, int k, int star, int score, int besttime, int bestlaptime) {
		record[6 + k] = Math.max(record[6 + k], star);
		record[3 + k] = Math.max(record[3 + k], score);
		record[k] = lowerTime(record[k], besttime);
		record[9] = lowerTime(record[9], bestlaptime);
	}

	static int lowerTime(int a, int b) {
		return a == 0 ? b : b == 0 ? a : Math.min(a, b);
	}

	/** 1 for the best total score. */
	int rank(Player player) {
		int rank = 1;
		for (Player p : players)
			if (p.totalscore > player.totalscore)
				rank++;
		return rank;
	}

	Player player(String name) {
		for (Player p : players)
			if (p.name.equals(name))
				return p;
		Player p = new Player(players.size() + 1, name);
		players.add(p);
		return p;
	}

	Player byId(Map<String, String> form) {
		return players.get(number(form, "brukerid") - 1);
	}

	static int lapIndex(int laps) {
		return laps == 10 ? 2 : laps == 5 ? 1 : 0;
	}

	static int number(Map<String, String> form, String field) {
		return Integer.parseInt(form.get(field));
	}
}
