// Stand-in for the host (Mojang brigadier): the command tree; execute parses a line node by node (a literal that
// matches the next word, else each argument in turn; a redirecting node goes on from its target, as the source its
// modifier makes) and runs the command of the node the line ends on.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		// Gives the node kept in the tree, which after a merge is the earlier one; brigadier
		// returns the newly built node.
		return root.getChild(node.getName());
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		while (reader.canRead()) {
			if (reader.getCursor() > 0)
				reader.skip();
			node = next(node, reader, source, arguments);
			if (node.getRedirect() != null) {
				if (node.getRedirectModifier() != null)
					source = node.getRedirectModifier().apply(new CommandContext<>(source, input, arguments));
				node = node.getRedirect();
				arguments = new HashMap<>();
			}
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error", reader);
		return node.getCommand().run(new CommandContext<>(source, input, arguments));
	}

	private CommandNode<S> next(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		String word = reader.getString().substring(start).split(" ", 2)[0];
		CommandNode<S> literal = node.getChild(word);
		List<CommandNode<S>> candidates = new ArrayList<>();
		if (literal != null && literal.getType() == null)
			candidates.add(literal);
		else
			node.getChildren().stream().filter(c -> c.getType() != null).forEach(candidates::add);
		List<CommandSyntaxException> errors = new ArrayList<>();
		// The first usable candidate that reads cleanly wins; brigadier parses the rest of the
		// line under every candidate and prefers one that reads it all.
		for (CommandNode<S> child : candidates) {
			if (!child.canUse(source))
				continue;
			reader.setCursor(start);
			try {
				if (child.getType() == null)
					reader.setCursor(start + word.length());
				else
					arguments.put(child.getName(), child.getType().parse(reader));
				if (reader.canRead() && reader.peek() != ' ')
					throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader);
				return child;
			} catch (CommandSyntaxException e) {
				errors.add(e);
			}
		}
		reader.setCursor(start);
		if (errors.size() == 1)
			throw errors.get(0);
		throw new CommandSyntaxException(node == root ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command", reader);
	}
}
