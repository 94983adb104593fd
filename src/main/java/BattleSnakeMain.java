/**
 * Creates the model and view, lets the controller start the game loop, and shows the window at the
 * top-left.
 */
public class BattleSnakeMain{
	public static void main(String[] args) {
		BattleSnakeModel BattleSnakeModel = new BattleSnakeModel();
		BattleSnakeView BattleSnakeView = new BattleSnakeView();
		new BattleSnakeController(BattleSnakeModel, BattleSnakeView);
		BattleSnakeView.setVisible(true);
		BattleSnakeView.setLocation(0, 0);
	}
}
