// The host's part for a person: starts the mod through the stand-in (stubs/) with one world and one player, then
// runs each line of standard input as a server console command as that player and prints what the player is told.
// Usage: mvn -q compile exec:java -Dexec.args=PlayerName   (then type e.g. /creraces setrace PlayerName 3.1)

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

public class Example {
	public static void main(String[] args) throws IOException {
		String name = args.length > 0 ? args[0] : "Dev";
		ModLoader.load();
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join(name);
		System.out.println("creraces started; " + name + " joined. Type a command per line.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			int told = player.messages.size();
			server.runCommand(player, line);
			for (String message : player.messages.subList(told, player.messages.size()))
				System.out.println(message);
		}
	}
}
