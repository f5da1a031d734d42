// Stand-in for the Bukkit server's start, not the real one: loads the plug-in that plugin.yml names,
// puts players online, runs the scheduler at 20 ticks a second and reads typed chat.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Start {

	private static Map<String, Map<String, Object>> description;

	/** Reads plugin.yml, declares its commands on a new server, creates the main class it names and enables it. */
	public static JavaPlugin enable() throws Exception {
		Map<String, Object> yml = new Yaml().load(Start.class.getResourceAsStream("/plugin.yml"));
		description = (Map) yml;
		Bukkit.setServer(new Server(description.get("commands").keySet()));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	/** An operator holds every permission that plugin.yml declares. */
	public static Player join(String name, boolean operator) {
		return Bukkit.getServer().addPlayer(name, operator ? description.get("permissions").keySet() : Set.of());
	}

	/** Arguments: player names, an operator's with a leading '+'. Input: "NAME TEXT" lines, "/COMMAND" lines run by the console, and "stop". */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		JavaPlugin plugin = enable();
		for (String arg : args) {
			join(arg.replaceFirst("^\\+", ""), arg.startsWith("+"));
		}
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line.trim());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			for (String line; (line = lines.poll()) != null;) {
				if (line.equals("stop")) {
					plugin.onDisable();
					return;
				}
				if (line.startsWith("/")) {
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), line.substring(1));
					continue;
				}
				String[] words = line.split(" ", 2);
				Player player = Bukkit.getOnlinePlayers().stream().filter(p -> p.getName().equals(words[0])).findFirst().orElse(null);
				if (player == null || words.length < 2) {
					System.out.println("[server] no online player " + words[0] + " or nothing to say; type NAME TEXT, /COMMAND or stop");
				} else {
					player.chat(words[1]);
				}
			}
			Bukkit.getScheduler().tick();
			Thread.sleep(50);
		}
	}
}
