/*
 * Base for screen controllers, each holding its own Scene, its neighbours' Scenes, the Stage to
 * switch and the shared configuration. SetParent must run on a node before others link to it,
 * because SetNext and SetPrevious store the Scene that GetNode returns at that moment, not the
 * node.
 */
package meerkat.voting.gui;

import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

public abstract class TwoWayNode {

	protected Scene next;
	protected Scene previous;
	protected Stage currentStage;
	protected Scene currentNode;
	protected VotingBoothConfiguration config;

	public void SetNext(TwoWayNode nextObject) {
		next = nextObject.GetNode();
	}

	public void SetPrevious(TwoWayNode previousObject) {
		previous = previousObject.GetNode();
	}

	public void SetStage(Stage primaryStage) {
		currentStage = primaryStage;
	}

	public void SetParent(Parent parent) {
		currentNode = new Scene(parent);
	}

	public Scene GetNode() {
		return currentNode;
	}

	public void SetConfig(VotingBoothConfiguration config) {
		this.config = config;
	}
}
