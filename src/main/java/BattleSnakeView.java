/*
 * A fixed 1280x720 window whose content pane is a card layout holding a drawing panel ("game") and
 * an intro card with a title and a start button. The game card is the one shown at construction. A
 * controller drives the inner panel through highLight, selecting and repaint. In selection mode
 * the panel paints five 256-pixel snake columns and marks the players' picks; otherwise it paints
 * the food, snakes and power-up last handed to repaint. The playerChoice array is shared by the
 * frame and the panel, and restart clears it.
 */
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class BattleSnakeView extends JFrame	{
	private gamePanel GP;
	private CardLayout cardLayout;
	private JPanel mainPanel;
	private JButton StartGame;
	/**
	 * Index 0 holds player 1's pick as column index plus one, so 0 means player 1 has not chosen
	 * yet; the panel reads this to decide whose highlight it is drawing.
	 */
	private int[] playerChoice = new int[2];
	
	public BattleSnakeView()
	{
		super("Battlesnake");

		GP = new gamePanel();
		cardLayout = new CardLayout();
		mainPanel = new JPanel(cardLayout);
		setContentPane(mainPanel);
		setSize(1280,720);
		setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
		setResizable(false);
		
		JPanel Intro = new JPanel();
		// With no layout manager, the title and button keep the absolute bounds set on them below.
		Intro.setLayout(null);
		Intro.setBackground(Color.black);
		
		JLabel Title = new JLabel("",JLabel.CENTER);
		Title.setFont(new Font("", Font.BOLD, 150));
		Title.setForeground(Color.white);
		Title.setText("Battlesnake");
		Intro.add(Title);
		Title.setBounds(0,0,1280,320);
		
		StartGame = new JButton("Start Game");
		Intro.add(StartGame);
		StartGame.setBounds(100,350,232, 100);
		
		mainPanel.add(GP, "game");
		mainPanel.add(Intro, "Intro");
		// Only the game card is shown here; the intro card is added but stays hidden until
		// something switches cards.
		cardLayout.show( mainPanel, "game" );
		
		
		
		
	}
	
	public void restart()
	{
		playerChoice = new int[2];
	}
	
	
	@Override
	public void addKeyListener(KeyListener KL) {
		// Key events reach only the focused component, so the listener is attached to both the
		// frame and the panel, and the panel then asks for focus.
		super.addKeyListener(KL);
		GP.addKeyListener(KL);	
		GP.requestFocus();
		
	}
	
	@Override
	public void addMouseMotionListener(MouseMotionListener MML) {
		super.addMouseMotionListener(MML);
		GP.addMouseMotionListener(MML);
		GP.requestFocus();
	}
	
	public void addMouseListener(MouseListener ML) {
		super.addMouseListener(ML);
		GP.addMouseListener(ML);
		GP.requestFocus();
	}
	
	public void repaint(BattleSnakeSnake[] snake, BattleSnakeFood food,BattleSnakePowerUp power) {
		super.repaint();
		// The panel only stores these objects; they are drawn the next time Swing paints it.
		GP.repaint(snake, food, power);		
	}
	
	/**
	 * This also stores the current highlight as player 1's pick, whatever the value of selection.
	 */
	public void selecting(boolean selection)
	{
		// Passing false switches the panel from the selection screen to drawing the game objects.
		GP.selecting(selection);
		GP.store();
	}
	
	public void highLight(int X)
	{
		// X is a column index whose column starts at X*256 pixels, e.g. X = 2 covers 512 to 767,
		// the Water column.
		GP.highLight(X);
	}
	
	

	//**************************************************
	//  GamePanel is a JPanel that we can do graphics on.
	// 	We create a Panel class in order to override the
	//  paintComponent method.
	//**************************************************
	private class gamePanel extends JPanel{
		private BattleSnakeSnake[] snake;
		private BattleSnakeFood food;
		private BattleSnakePowerUp power;
		/**
		 * Starts true, so the selection screen is painted before any game objects.
		 */
		private boolean selection = true;
		/**
		 * Starts at 2, the middle of the five columns.
		 */
		private int highLight = 2;
		
		@Override
		public void paintComponent(Graphics g){
			
			if(selection)
			{
				g.setColor(Color.black);
				g.fillRect(0,0,1280,720);
				// Once player 1 has picked, the current highlight belongs to player 2 and is drawn
				// darker, while player 1's label stays on the picked column, e.g. playerChoice[0]
				// = 4 puts it at x = 10 + 3*256 = 778.
				if(playerChoice[0] != 0)
				{
					g.setColor(new Color(30,30,30));
					g.fillRect(highLight*256,0,256,720);
					g.setColor(Color.WHITE);
					g.setFont(new Font("", Font.BOLD, 20));
					g.drawString("Player 1", 10 + (playerChoice[0]-1)*256, 190);
				}
				else
				{
					g.setColor(new Color(64,64,64));
					g.fillRect(highLight*256,0,256,720);
					g.setColor(Color.WHITE);
					g.setFont(new Font("", Font.BOLD, 20));
					g.drawString("Player 1", 10 + highLight*256, 190);
				}
				
				if(playerChoice[0] != 0)
				{
					g.setColor(Color.WHITE);
					g.setFont(new Font("", Font.BOLD, 20));
					g.drawString("Player 2", 10 + highLight*256, 210);
				}
				
				g.setColor(new Color(255,255,255,220));
				g.drawRect(0,0,256,720);
				g.setFont(new Font("", Font.BOLD, 20));
				g.drawString("Glass Snake:",10,70);
				g.drawString("50% increased speed",10,110);
				g.drawString("and 50% decreased",10,130);
				g.drawString("turning rate",10,150);
				
				// The Glass preview uses 10 circles spaced 15 pixels apart, and the others use 15
				// circles spaced 10 apart, so every preview spans about the same width.
				for(int i = 0; i < 10; i++)
				{
					g.setColor(new Color(255,255,255,220));
					g.fillOval(10 + 15*i, 10, 20, 20);
					g.setColor(Color.black);
					g.drawOval(10 + 15*i, 10, 20, 20);
				}
				
				g.setColor(new Color(207,16,32));
				g.drawRect(256,0,256,720);
				g.setFont(new Font("", Font.BOLD, 20));
				g.drawString("Lava Snake:",256 + 10,70);
				g.drawString("5% chance to burn",256 + 10,110);
				g.drawString("the enemy for 1 unit",256 + 10,130);
				g.drawString("every second",256 + 10,150);
				
				for(int i = 0; i < 15; i++)
				{
					g.setColor(new Color(207,16,32));
					g.fillOval(256 + 10 + 10*i, 10, 20, 20);
					g.setColor(Color.black);
					g.drawOval(256 + 10 + 10*i, 10, 20, 20);
				}
				
				g.setColor(Color.blue);
				g.drawRect(512,0,256,720);
				g.setFont(new Font("", Font.BOLD, 20));
				g.drawString("Water Snake:",512 + 10,70);
				g.drawString("100% chance to",512 + 10,110);
				g.drawString("regenerate 3 units",512 + 10,130);
				g.drawString("every 5 seconds",512 + 10,150);
				
				for(int i = 0; i < 15; i++)
				{
					g.setColor(Color.blue);
					g.fillOval(512 + 10 + 10*i, 10, 20, 20);
					g.setColor(Color.black);
					g.drawOval(512 + 10 + 10*i, 10, 20, 20);
				}
				
				g.setColor(Color.green);
				g.drawRect(768,0,256,720);
				g.setFont(new Font("", Font.BOLD, 20));
				g.drawString("Grass Snake:",768 + 10,70);
				g.drawString("gains 200% length",768 + 10,110);
				g.drawString("when eating food and ",768 + 10,130);
				g.drawString("a tiny speed bonus",768 + 10,150);
				
				for(int i = 0; i < 15; i++)
				{
					g.setColor(Color.green);
					g.fillOval(768 + 10 + 10*i, 10, 20, 20);
					g.setColor(Color.black);
					g.drawOval(768 + 10 + 10*i, 10, 20, 20);
				}
				
				g.setColor(Color.lightGray);
				g.drawRect(1024,0,256,720);
				g.setFont(new Font("", Font.BOLD, 20));
				g.drawString("Metal Snake:",1024 + 10,70);
				g.drawString("16% chance to damage",1024 + 10,110);
				g.drawString("the enemy for 5 units",1024 + 10,130);
				g.drawString("critically when damaged",1024 + 10,150);
				
				for(int i = 0; i < 15; i++)
				{
					g.setColor(Color.lightGray);
					g.fillOval(1024 + 10 + 10*i, 10, 20, 20);
					g.setColor(Color.black);
					g.drawOval(1024 + 10 + 10*i, 10, 20, 20);
				}
				
			}
			else
			{
				// The score line reads snake[0] and snake[1], so the array needs at least two
				// snakes. Food is painted first so the snakes draw over it.
				if(snake != null && food != null)
				{
					food.draw(g);
					g.setColor(Color.black);
					g.drawString("snake1: " + snake[0].size() + ", snake2: " + snake[1].size(), 20, 20);
					
					for(int i = 0; i < snake.length; i++)
					{
						snake[i].draw(g);
					}
				}
				if(power != null)
				{
					// Painted last, so the power-up sits on top of the snakes.
					power.draw(g);
				}
			}
		}
		
		public void store()
		{
			// Converts the 0-based highlight to the 1-based stored pick, e.g. highLight 2 becomes
			// 3.
			playerChoice[0] = highLight + 1;
		}
		
		public void selecting(boolean selection)
		{
			this.selection = selection;
		}
		
		public void highLight(int X)
		{
			highLight = X;
		}
		
		public void repaint(BattleSnakeSnake[] snake, BattleSnakeFood food,BattleSnakePowerUp power) {
			this.snake = snake;
			this.food = food;
			this.power = power;
		}
	}
	
}
