/*
 * Runs the app's main screen: a navigation drawer swaps the displayed child of one ViewFlipper,
 * and visaoAtual holds the Visao index in view. The insect list is built once from the local
 * SQLite tables, and the identification key walks a fixed list of two-choice questions in
 * proximaPergunta. The report flow gathers contact data, where the insect was found, two Camera
 * photos and a location fix, then an AsyncTask uploads them through Transmissao. A failed upload
 * is saved through Transmissao, and at each start, when online, enviarFotosOffline passes any
 * stored rows to TransmissaoFotosOffline. Dialogs are built once in onCreate and reused by the key
 * and report handlers.
 */
package br.vellaro.cpqrr.triatokey;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextPaint;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as its own drawer listener, so every drawer item click lands in onNavigationItemSelected
 * below.
 */
public class Principal extends AppCompatActivity
		implements NavigationView.OnNavigationItemSelectedListener {
	/**
	 * Name of the private SharedPreferences file opened in onCreate.
	 */
	private static String TRIATOKEYCLASS = "br.vellaro.cpqrr.triatokey";
	/**
	 * Key of the first-run flag; it is read with a default of true, so a fresh install shows the
	 * welcome showcase once.
	 */
	private static String FIRSTUSE = "br.vellaro.cpqrr.triatokey.principal.firstuse";
	private SharedPreferences sharedPreferences;
	private ShowcaseView showcaseView;
	/**
	 * Location used for the upload; null means no fix yet, and enviarFotoInseto refuses to send
	 * while it is null. gpsLocation and networkLocation keep the latest fix from each provider for
	 * verificarMelhorLocalizacao.
	 */
	private Location bestLocation;
	private Location gpsLocation;
	private Location networkLocation;
	// VISÃO
	private ViewFlipper viewFlipper;
	/**
	 * Send button; hidden at start and on every drawer choice, and shown only after the second
	 * photo arrives.
	 */
	private FloatingActionButton floatingActionButtonEnviarInseto;
	/**
	 * Request codes given to startActivityForResult for the back and belly photos;
	 * onActivityResult tells the two results apart by them. REQUEST_PERMISSION is shared by all
	 * three permission requests.
	 */
	private int REQUEST_FOTO = 1;
	private int REQUEST_FOTO2 = 2;
	private int REQUEST_PERMISSION = 3;
	/**
	 * Photo files returned by Camera; their bytes are read at send time, and their paths are what
	 * a failed send stores.
	 */
	private File image = null;
	private File image2 = null;
	/**
	 * Reporter fields filled by the two data screens before the photos are taken; they go with
	 * each upload as they stand.
	 */
	private String nome = null;
	private String email = null;
	private String telefone = null;
	private String achadoEm = null;
	private Boolean especialista = false;
	// TRATAMENTO DE CHAVE
	private ArrayList<Pergunta> perguntas;
	/**
	 * Index into perguntas of the question on screen; starts at 0 and moves one step at a time,
	 * forward in proximaPergunta or back in onBackPressed.
	 */
	private int idPerguntaAtual;
	/**
	 * Name of the language-specific description table, from tabelaInsetoDescription.
	 */
	private String nomeTabelaInsetoDescription;
	/**
	 * Mirrors the ViewFlipper child on screen; onBackPressed and the menu decide where back goes
	 * from it, so every setDisplayedChild here also sets it.
	 */
	private int visaoAtual = Visao.HOME;
	/**
	 * Set only by a successful Camera result; both must be non-null before enviarFotoInseto sends.
	 */
	private Uri uriFotoCapturada = null;
	private Uri uriFotoCapturada2 = null;
	/**
	 * Dialogs built once in onCreate and reused; the two answer dialogs and the species dialog get
	 * their text set just before show.
	 */
	private AlertDialog alertDialogFoto1 = null;
	private AlertDialog alertDialogFoto2 = null;
	private AlertDialog alertDialogResposta = null;
	private AlertDialog alertDialogResposta2 = null;
	private AlertDialog alertDialogVerEspecie = null;
	/**
	 * Set by proximaPergunta when an answer ends the key; the answer and species dialog buttons
	 * read it, return to the home view and clear it.
	 */
	private boolean goHome = false;
	
	@SuppressLint("RestrictedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sharedPreferences = this.getSharedPreferences(TRIATOKEYCLASS, Context.MODE_PRIVATE);
		setContentView(R.layout.activity_principal);
		
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		viewFlipper = findViewById(R.id.viewFlipper);
		
		floatingActionButtonEnviarInseto = findViewById(R.id.fab);
		// Hidden until the second photo of a report is taken; onActivityResult shows it.
		floatingActionButtonEnviarInseto.hide();
		floatingActionButtonEnviarInseto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				enviarFotoInseto();
			}
		});
		
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this,
				drawer,
				toolbar,
				R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		toggle.syncState();
		
		NavigationView navigationView = findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);
		
		// carregarInsetos queries this table, so it must be set before that call.
		this.nomeTabelaInsetoDescription = tabelaInsetoDescription();
		
		// One builder makes all five dialogs; each create() takes the title, message, buttons and
		// cancelable setting the builder holds at that moment, so settings made for an earlier
		// dialog carry into later ones unless overwritten.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setTitle(getString(R.string.get_picture));
		builder.setMessage(getString(R.string.get_picture_back));
		builder.setPositiveButton(getString(R.string.next), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				capturarFotoInseto(true);
			}
		});
		alertDialogFoto1 = builder.create();
		
		// Only the message and positive button change, so this dialog keeps the photo title and
		// stays non-cancelable like the first.
		builder.setMessage(R.string.get_picture_belly);
		builder.setPositiveButton(getString(R.string.next), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				capturarFotoInseto(false);
			}
		});
		alertDialogFoto2 = builder.create();
		
		// Title cleared; the belly message still on the builder is replaced by showMessage before
		// each show.
		builder.setTitle(null);
		builder.setPositiveButton(getString(R.string.next), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// An answer that ended the key sends the user home when Next is pressed.
				if (goHome)
				{
					showHome();
				}
				goHome = false;
				alertDialogResposta.dismiss();
			}
		});
		alertDialogResposta = builder.create();
		
		builder.setTitle(null);
		builder.setPositiveButton(getString(R.string.close), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (goHome)
				{
					showHome();
				}
				goHome = false;
				alertDialogResposta2.dismiss();
			}
		});
		// Restart puts the key back on its first question, and carregarChave also clears goHome.
		builder.setNegativeButton(getString(R.string.restart), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				carregarChave();
				alertDialogResposta2.dismiss();
			}
		});
		alertDialogResposta2 = builder.create();

		// Each radio listener paints its genus image with the accent color and clears the other
		// two; the isChecked test skips the call made for the button being unchecked.
		final ImageView imageViewPans = findViewById(R.id.imageViewPans);
		final ImageView imageViewRodn = findViewById(R.id.imageViewRodn);
		final ImageView imageViewTriat = findViewById(R.id.imageViewTriat);
		final RadioButton radioButtonPans = findViewById(R.id.radioButtonPans);
		CompoundButton.OnCheckedChangeListener listenerPans = new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (radioButtonPans.isChecked()) {
					imageViewPans.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
					imageViewRodn.setBackgroundColor(Color.TRANSPARENT);
					imageViewTriat.setBackgroundColor(Color.TRANSPARENT);
				}
			}
		};
		radioButtonPans.setOnCheckedChangeListener(listenerPans);
		final RadioButton radioButtonTriat = findViewById(R.id.radioButtonTriat);
		CompoundButton.OnCheckedChangeListener listenerTriat = new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (radioButtonTriat.isChecked()) {
					imageViewPans.setBackgroundColor(Color.TRANSPARENT);
					imageViewRodn.setBackgroundColor(Color.TRANSPARENT);
					imageViewTriat.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
				}
			}
		};
		radioButtonTriat.setOnCheckedChangeListener(listenerTriat);
		final RadioButton radioButtonRhod = findViewById(R.id.radioButtonRhod);
		CompoundButton.OnCheckedChangeListener listenerRhod = new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (radioButtonRhod.isChecked()) {
					imageViewPans.setBackgroundColor(Color.TRANSPARENT);
					imageViewRodn.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
					imageViewTriat.setBackgroundColor(Color.TRANSPARENT);
				}
			}
		};
		radioButtonRhod.setOnCheckedChangeListener(listenerRhod);
		// The Restart negative button set above is still on the builder, so the species dialog
		// carries it as well.
		builder.setTitle(null);
		builder.setPositiveButton(getString(R.string.see_species), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (goHome)
				{
					showHome();
				}
				goHome = false;
				// The checked genus picks the FiltroInsetos filter string; with none checked no
				// activity is started.
				if (radioButtonPans.isChecked()) {
					Intent intent = new Intent(getApplicationContext(), FiltroInsetos.class);
					intent.putExtra(FiltroInsetos.FILTRO, "panstrongylus");
					startActivity(intent);
				} else if (radioButtonTriat.isChecked()) {
					Intent intent = new Intent(getApplicationContext(), FiltroInsetos.class);
					intent.putExtra(FiltroInsetos.FILTRO, "triatoma");
					startActivity(intent);
				} else if (radioButtonRhod.isChecked()) {
					Intent intent = new Intent(getApplicationContext(), FiltroInsetos.class);
					intent.putExtra(FiltroInsetos.FILTRO, "rhodnius");
					startActivity(intent);
				}
				alertDialogResposta.dismiss();
			}
		});
		alertDialogVerEspecie = builder.create();

		// carregarInsetos needs nomeTabelaInsetoDescription, set above; carregarChave draws the
		// first key question.
		prepararLinksLattes();
		carregarInsetos();
		carregarChave();
		toggle.syncState();

		// First run only: the walkthrough points at the drawer toggle icon, which Toolbar keeps in
		// a private field, so the view is fetched by reflection.
		if (sharedPreferences.getBoolean(FIRSTUSE, true))
		{
			try
			{
				Field f = Toolbar.class.getDeclaredField("mNavButtonView");
				f.setAccessible(true);
				View toggleIcon = (View) f.get(toolbar);
				ViewTarget viewTarget = new ViewTarget(toggleIcon);
				TextPaint textPaint = new TextPaint();
				textPaint.setTextSize(36);
				textPaint.setColor(Color.WHITE);
				showcaseView = new ShowcaseView.Builder(this)
						.setStyle(R.style.AppTheme)
						.setTarget(viewTarget)
						.setContentTitle(getString(R.string.benvindo_triatokey))
						.setContentText(getString(R.string.touch_start))
						.hideOnTouchOutside()
						.setContentTitlePaint(textPaint)
						.build();
				showcaseView.setDetailTextAlignment(Layout.Alignment.ALIGN_CENTER);
				showcaseView.setTitleTextAlignment(Layout.Alignment.ALIGN_CENTER);
				showcaseView.setBackgroundColor(Color.argb(150, 0, 0, 0));
				showcaseView.setButtonText(getString(R.string.understand));

				// The flag is cleared only after the showcase is built; if the field lookup
				// throws, the flag stays true and the next start tries again.
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean(FIRSTUSE, false);
				editor.commit();
			}
			catch (NoSuchFieldException e)
			{
				e.printStackTrace();
			}
			catch (IllegalAccessException e)
			{
				e.printStackTrace();
			}
		}

		// Shows the free-text field and its label only while the selected item equals the
		// localized other string, compared ignoring case; the cast assumes the spinner holds
		// strings.
		Spinner spinnerEnviarDados2FoundOn = findViewById(R.id.spinnerEnviarDados2FoundOn);
		spinnerEnviarDados2FoundOn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			Spinner spinner = findViewById(R.id.spinnerEnviarDados2FoundOn);
			TextView textView = findViewById(R.id.textViewEnviarDados2FoundOnOther);
			EditText editText = findViewById(R.id.editTextEnviarDados2FoundOnOther);

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				if (((String) spinner.getSelectedItem()).equalsIgnoreCase(getString(R.string.other))) {
					textView.setVisibility(View.VISIBLE);
					editText.setVisibility(View.VISIBLE);
				} else {
					textView.setVisibility(View.INVISIBLE);
					editText.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
				textView.setVisibility(View.INVISIBLE);
				editText.setVisibility(View.INVISIBLE);
			}
		});

		// Resends reports saved after earlier failed uploads, if the device is online now.
		enviarFotosOffline();
	}
	
	// The description table is chosen by the device language: pt or es, and en for any other
	// language.
	static String tabelaInsetoDescription() {
		// Only the language part of the locale is compared, so pt_BR and pt_PT both give the pt
		// table, while fr_FR falls back to en.
		String nomeTabela = "inseto_description_en";
		if (Locale.getDefault().getLanguage().equals("pt"))
		{
			nomeTabela = "inseto_description_pt";
		}
		else if (Locale.getDefault().getLanguage().equals("es"))
		{
			nomeTabela = "inseto_description_es";
		}
		return nomeTabela;
	}
	
	@Override
	public void onBackPressed() {
		// Order matters: an open drawer closes first, then the key steps back one question, then
		// any other view returns home; only on the home view does back leave the activity.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else  if (visaoAtual == Visao.CHAVE && idPerguntaAtual > 0) {
			// VISÃO HEMIPTERO ANTENA HEMIPTERO
			idPerguntaAtual--;
			// Example: on question 3 (index 2) back lowers the index to 1 and redraws question 2;
			// -1 makes proximaPergunta skip the answer dialog. On question 1 the key view goes
			// home instead.
			proximaPergunta(-1);
		} else if (visaoAtual != Visao.HOME) {
			// VISÃO INSETO/ENVIAR
			visaoAtual = Visao.HOME;
			// The send button is hidden too, as it belongs only to the photo review view.
			viewFlipper.setDisplayedChild(Visao.HOME);
			floatingActionButtonEnviarInseto.hide();
		} else {
			super.onBackPressed();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.principal, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The toolbar back item acts as the back key except on home, where it does nothing, so it
		// never closes the activity; true marks the item handled.
		if (id == R.id.action_back) {
			if (visaoAtual != Visao.HOME)
			{
				onBackPressed();
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@SuppressWarnings("StatementWithEmptyBody")
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// Handle navigation view item clicks here.
		int id = item.getItemId();

		// Any drawer choice hides the send button first; only the second photo result shows it
		// again.
		floatingActionButtonEnviarInseto.hide();
		
		if (id == R.id.home) {
			visaoAtual = Visao.HOME;
			viewFlipper.setDisplayedChild(Visao.HOME);
		}
		else if (id == R.id.insetos) {
			// Re-selecting the list view does nothing, so its scroll position is kept.
			if (visaoAtual != Visao.INSETO)
			{
				visaoAtual = Visao.INSETO;
				viewFlipper.setDisplayedChild(Visao.INSETO);
			}
		}
		else if (id == R.id.chave) {
			// VISÃO HEMIPTERO
			visaoAtual = Visao.CHAVE;
			viewFlipper.setDisplayedChild(Visao.CHAVE);
			
			// Choosing the key always restarts it at question 1.
			carregarChave();
		}
		else if (id == R.id.enviar) {
			// VISÃO INSTRUÇÔES DE ENVIO
			visaoAtual = Visao.PREPARA_ENVIO;
			viewFlipper.setDisplayedChild(Visao.PREPARA_ENVIO);
			
			WebView webView = findViewById(R.id.webViewPreparaEnvioFotoInstrucao);
			// The instructions are HTML built from two strings; the charset is passed so accented
			// text displays correctly.
			webView.loadData("<p align='justify'>" + getString(R.string.instrucao_envio) + "</p>" +
					"<p align='justify'>" + getString(R.string.toque_iniciar) + "</p>",
					"text/html; charset=utf-8",
					"utf-8");
			
			Button buttonPreparaEnvioFotoIniciar = findViewById(R.id.buttonPreparaEnvioFotoIniciar);
			// These listeners are set again on each visit; setOnClickListener replaces the earlier
			// one, so each handler still runs once per click.
			buttonPreparaEnvioFotoIniciar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// VISÃO ENVIAR FOTO
					getLocation();
					
					// getLocation works asynchronously, so the fix arrives while the user fills in
					// the next screens; the labels are cleared so an older fix is not shown
					// meanwhile.
					TextView textViewEnviarFotoLocalizacao = findViewById(R.id.textViewEnviarFotoLocalizacao);
					textViewEnviarFotoLocalizacao.setText(null);
					TextView textViewEnviarFotoLocalizacao2 = findViewById(R.id.textViewEnviarFotoLocalizacao2);
					textViewEnviarFotoLocalizacao2.setText(null);

					// ENVIAR3 is the contact-data screen, the first screen of the report despite
					// its higher index.
					visaoAtual = Visao.ENVIAR3;
					viewFlipper.setDisplayedChild(visaoAtual);

					Button buttonEnviarDadosProximo = findViewById(R.id.buttonEnviarDadosProximo);
					buttonEnviarDadosProximo.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							EditText editTextEnviarDadosNome = findViewById(R.id.editTextEnviarDadosNome);
							nome = editTextEnviarDadosNome.getText().toString();

							EditText editTextEnviarDadosEmail = findViewById(R.id.editTextEnviarDadosEmail);
							email = editTextEnviarDadosEmail.getText().toString();

							EditText editTextEnviarDadosTelefone = findViewById(R.id.editTextEnviarDadosTelefone);
							telefone = editTextEnviarDadosTelefone.getText().toString();

							CheckBox checkBoxEnviarDadosEspecialista = findViewById(R.id.checkBoxEnviarDadosEspecialista);
							especialista = checkBoxEnviarDadosEspecialista.isChecked();

							// Checks run in order and stop at the first failure with its toast;
							// name and email are checked by Valida, the phone only has to be
							// non-empty. Only when all pass does the flow move to the found-on
							// screen.
							if (!Valida.isNome(nome)) {
								Toast.makeText(getApplicationContext(), getString(R.string.invalid_name), Toast.LENGTH_LONG).show();
							} else if (!Valida.isEmail(email)) {
								Toast.makeText(getApplicationContext(), getString(R.string.invalid_email), Toast.LENGTH_LONG).show();
							} else if (telefone == null || telefone.isEmpty()) {
								Toast.makeText(getApplicationContext(), getString(R.string.invalid_phone), Toast.LENGTH_LONG).show();
							} else {
								visaoAtual = Visao.PREPARA_ENVIO2;
								viewFlipper.setDisplayedChild(visaoAtual);
							}
						}
					});
					Button buttonEnviarDados2Proximo = findViewById(R.id.buttonEnviarDados2Proximo);
					buttonEnviarDados2Proximo.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Spinner spinnerEnviarDados2FoundOn = findViewById(R.id.spinnerEnviarDados2FoundOn);
							System.out.println(spinnerEnviarDados2FoundOn.getSelectedItem());
							// achadoEm takes the typed text when other is chosen, else the spinner
							// item itself.
							if (((String) spinnerEnviarDados2FoundOn.getSelectedItem()).equalsIgnoreCase(getString(R.string.other))) {
								EditText editTextEnviarDados2FoundOnOther = findViewById(R.id.editTextEnviarDados2FoundOnOther);
								achadoEm = editTextEnviarDados2FoundOnOther.getText().toString();
							} else {
								achadoEm = (String) spinnerEnviarDados2FoundOn.getSelectedItem();
							}

							visaoAtual = Visao.ENVIAR;
							viewFlipper.setDisplayedChild(visaoAtual);
							
							// The first photo dialog leads to the Camera activity for the back;
							// its result in onActivityResult opens the belly dialog.
							alertDialogFoto1.show();
						}
					});
				}
			});
			
			// Camera and storage permissions are asked as soon as the instructions appear, before
			// any photo is requested.
			checarPermissaoCamera();

		}
		else if (id == R.id.compartilhar) {
			// Recomendar App a seus amigos
            compartilhar();
		}
		else if (id == R.id.creditos) {
			// VISÃO CREDITOS
			if (visaoAtual != Visao.CREDITO)
			{
				visaoAtual = Visao.CREDITO;
				viewFlipper.setDisplayedChild(Visao.CREDITO);
				Toast.makeText(getApplicationContext(), getString(R.string.touch_on_member), Toast.LENGTH_LONG).show();
			}
		}
		
		// Every branch ends by closing the drawer and reporting the item as handled.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		drawer.closeDrawer(GravityCompat.START);
		return true;
	}
	
	/****************** CÂMERA **********************/
	private void checarPermissaoCamera() {
		// Asks for all three at once if any is missing; the reply is not acted on here, as
		// onRequestPermissionsResult only passes it to the superclass.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
				ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
				ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.CAMERA,
					Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE },
			REQUEST_PERMISSION);
		}
	}
	
	private void checarPermissaoRede() {
		// Called from isOnline before each connectivity check, with the same request code as the
		// other requests.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED ||
				ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET }, REQUEST_PERMISSION);
		}
	}
	
	private void checarPermissaoLocalizacao() {
		// The request is asynchronous, so on the first call getLocation can still hit the
		// SecurityException it catches.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.ACCESS_FINE_LOCATION }, REQUEST_PERMISSION);
		}
	}
	
	private void capturarFotoInseto(boolean primeiraFoto) {
		
		// Without a camera the flow stops here with a toast, since no photo result can arrive.
		if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			if (primeiraFoto) {
				// Both photos come from the same Camera activity; only the request code tells the
				// results apart.
				Intent intent = new Intent(this, Camera.class);
				startActivityForResult(intent, REQUEST_FOTO);
			} else {
				Intent intent = new Intent(this, Camera.class);
				startActivityForResult(intent, REQUEST_FOTO2);
			}
		} else {
			Toast.makeText(getApplicationContext(), R.string.missing_camera, Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Camera returns the photo's file path in the FOTO extra. A canceled capture matches
		// neither branch, so the flow stays on that step until the user retries.
		if (requestCode == REQUEST_FOTO && resultCode == Camera.RESULT_OK) {
			image = new File(data.getStringExtra(Camera.FOTO));
			uriFotoCapturada = Uri.fromFile(image);

			//preview
			ImageView imageViewEnviarFotoInsetoCapturado = findViewById(R.id.imageViewEnviarFotoInsetoCapturado);
			Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
			imageViewEnviarFotoInsetoCapturado.setImageBitmap(bitmap);

			// The back photo is followed by the belly prompt, whose Next starts the second
			// capture.
			alertDialogFoto2.show();
		} else if (requestCode == REQUEST_FOTO2 && resultCode == Camera.RESULT_OK) {
			image2 = new File(data.getStringExtra(Camera.FOTO));
			uriFotoCapturada2 = Uri.fromFile(image2);

			//preview
			ImageView imageViewEnviarFoto2InsetoCapturado = findViewById(R.id.imageViewEnviarFoto2InsetoCapturado);
			Bitmap bitmap = BitmapFactory.decodeFile(image2.getPath());
			imageViewEnviarFoto2InsetoCapturado.setImageBitmap(bitmap);

			// Both photos are in, so the review view opens and the send button appears.
			visaoAtual = Visao.ENVIAR2;
			viewFlipper.setDisplayedChild(visaoAtual);

			floatingActionButtonEnviarInseto.show();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
		// Nothing beyond the superclass is done with the results; each flow checks again the next
		// time it needs a permission.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
	}
	
	private boolean isOnline() {
		checarPermissaoRede();
		// Returns false when there is no active network, such as with all connections off, and
		// true only when the active one is both available and connected.
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		
		return (networkInfo != null && connMgr.getActiveNetworkInfo().isAvailable() && connMgr.getActiveNetworkInfo().isConnected());
	}
	
	private void enviarFotoInseto() {
		// The upload needs both photos, the back and the belly, from the two REQUEST_FOTO results,
		// and a location.
		if (uriFotoCapturada == null || uriFotoCapturada2 == null) {
			Toast.makeText(getApplication(), getString(R.string.take_a_picture), Toast.LENGTH_LONG).show();
		} else if (bestLocation == null) {
			// The fix comes from getLocation, started when the report began; if none came in time,
			// sending is refused with this toast.
			Toast.makeText(getApplication(), getString(R.string.falha_localizacao), Toast.LENGTH_LONG).show();
		} else {
			
			// The upload runs off the main thread; the non-cancelable dialog blocks input
			// meanwhile, and send records the outcome for onPostExecute.
			new AsyncTask<Void, Void, Void>() {
				private ProgressDialog progressDialog;
				private byte[] arquivoBytes;
				private byte[] arquivoBytes2;
				private boolean send = false;
				
				@Override
				protected void onPreExecute() {
					progressDialog = new ProgressDialog(Principal.this);
					progressDialog.setIndeterminate(true);
					progressDialog.setCancelable(false);
					progressDialog.setMessage(getString(R.string.sending));
					progressDialog.show();
				}
				
				@Override
				protected Void doInBackground(Void... params) {
					try {
						FileInputStream fileInputStream = new FileInputStream(image);
						// Each file is read whole into an array sized from its length; the loop
						// repeats because one read may return fewer bytes than asked, and stops at
						// end of file. Example: a 300000-byte file read 65536 bytes at a time
						// takes five reads, the last one 37856 bytes.
						arquivoBytes = new byte[(int) image.length()];
						int pos = 0;
						int bytesRead = 0;
						while (pos < arquivoBytes.length) {
							if ((bytesRead = fileInputStream.read(arquivoBytes, pos, arquivoBytes.length - pos)) < 0) {
								break;
							}
							pos += bytesRead;
						}
						fileInputStream.close();
						
						FileInputStream fileInputStream2 = new FileInputStream(image2);
						arquivoBytes2 = new byte[(int) image2.length()];
						int pos2 = 0;
						int bytesRead2 = 0;
						while (pos2 < arquivoBytes2.length) {
							if ((bytesRead2 = fileInputStream2.read(arquivoBytes2, pos2, arquivoBytes2.length - pos2)) < 0) {
								break;
							}
							pos2 += bytesRead2;
						}
						fileInputStream2.close();
						
						// Offline, or after an IOException, send stays false, so onPostExecute
						// stores the report for later instead.
						Transmissao transmissao = new Transmissao(getApplicationContext());
						if (isOnline()) {
							// The provider of the chosen fix and the time of sending go with the
							// photos and the reporter data.
							send = transmissao.enviarInseto(
									bestLocation.getProvider(),
									true,
									bestLocation.getLatitude(),
									bestLocation.getLongitude(),
									arquivoBytes,
									arquivoBytes2,
									new Date(),
									nome,
									email,
									telefone,
									achadoEm,
									especialista);
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					return null;
				}
				
				@Override
				protected void onPostExecute(Void result) {
					// On success the view returns to home and the send button is hidden. On
					// failure the submission is kept in temporaria_fotos for the next start, and the
					// photos and entered data stay, so the user can press send again.
					if (send)
					{
						// The dialog is dismissed only while the activity is not destroyed, since
						// the task may finish after the activity is gone.
						if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) progressDialog.dismiss();
						Toast.makeText(getApplicationContext(), getString(R.string.send_success), Toast.LENGTH_LONG).show();
						floatingActionButtonEnviarInseto.hide();
						visaoAtual = Visao.HOME;
						viewFlipper.setDisplayedChild(visaoAtual);
					}
					else {
						// Only the photo paths are stored, so the files must still exist when the
						// stored report is resent.
						new Transmissao(getApplicationContext()).salvarInsetoTemporario(bestLocation.getProvider(), true, bestLocation.getLatitude(), bestLocation.getLongitude(), image.getPath(), image2.getPath(), new Date(), nome, email, telefone, achadoEm, especialista);
						if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) progressDialog.dismiss();
						Toast.makeText(getApplicationContext(), "Falha em transmitir dados. Por favor, verifique suas conexões de rede.", Toast.LENGTH_LONG).show();
					}
				}
			}.execute();
		}
	}
	
	private void enviarFotosOffline()
	{
		// Runs only when online; the query has no selection, so every stored report is read.
		if (isOnline())
		{
			Database database = new Database(getApplicationContext());
			SQLiteDatabase databaseInstance = database.getWritableDatabase();
			String[] colunas = {
					"_id",
					Database.TempFotos.PROVIDER,
					Database.TempFotos.PROVIDERLIVE,
					Database.TempFotos.LATITUDE,
					Database.TempFotos.LONGITUDE,
					Database.TempFotos.PICTURE,
					Database.TempFotos.PICTURE2,
					Database.TempFotos.DATA,
					Database.TempFotos.NOME,
					Database.TempFotos.EMAIL,
					Database.TempFotos.TELEFONE,
					Database.TempFotos.ACHADOEM,
					Database.TempFotos.ESPECIALISTA
			};
			Cursor cursor = databaseInstance.query(Database.TempFotos.NOME_TABELA,
					colunas,
					null,
					null,
					null,
					null,
					null);
			
			// The cursor and writable database are handed over open to TransmissaoFotosOffline
			// rather than closed here.
			if (cursor.getCount() > 0)
			{
				new TransmissaoFotosOffline(this, databaseInstance, cursor).execute();
			}
		}
	}
	
	public void compartilhar() {
		// Shares a plain-text store link through ACTION_SEND; the system lets the user pick an app
		// that accepts text.
		Intent in = new Intent();
		in.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" +
				"br.vellaro.cpqrr.triatokey");
		in.setType("text/plain");
		in.setAction(Intent.ACTION_SEND);
		startActivity(in);
	}
	
	public void getLocation() {
		// The permission request is asynchronous, so a missing permission makes the location calls
		// below throw, which the catch turns into a toast.
		checarPermissaoLocalizacao();
		try {
			// Get the location manager
			bestLocation = null;
			// bestLocation was just cleared so a fix from an earlier report is never reused; the
			// handler on the main looper runs the timeout below.
			final Handler handler = new Handler(Looper.getMainLooper());
			final LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			// With both GPS and network providers off only a toast is shown; bestLocation stays
			// null, so sending will be refused.
			if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
			{
				Toast.makeText(getApplicationContext(), R.string.solicita_gps, Toast.LENGTH_SHORT).show();
			}
			else
			{
				final LocationListener locationListener = new LocationListener() {
					@Override
					public void onLocationChanged(Location location) {
						// A GPS fix is applied at once and written to the labels; a network fix is
						// only kept, to be weighed at the timeout or against a later GPS fix.
						if (location.getProvider().equalsIgnoreCase(LocationManager.GPS_PROVIDER))
						{
							gpsLocation = location;
							bestLocation = gpsLocation;
							verificarMelhorLocalizacao();
						}
						else
						{
							networkLocation = location;
						}
					}
					
					@Override
					public void onStatusChanged(String s, int i, Bundle bundle) {
					}
					
					@Override
					public void onProviderEnabled(String s) {
					}
					
					@Override
					public void onProviderDisabled(String s) {
					}
				};
				// One single update per enabled provider; the null looper delivers the callbacks
				// on the calling thread, here the main thread.
				List<String> providers = locationManager.getProviders(true);
				if (providers.size() > 0)
				{
					for (String provedor : providers) {
						locationManager.requestSingleUpdate(provedor, locationListener, null);
					}
				}
	
				// After 10 seconds without a GPS fix, listening stops and the stored network fix,
				// if any, is used; failing that, the passive provider's last known location, which
				// can be null.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (bestLocation == null) {
							try {
								locationManager.removeUpdates(locationListener);
							} catch (SecurityException sec) {
								Toast.makeText(getApplicationContext(), sec.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
							}
							verificarMelhorLocalizacao();
							if (bestLocation == null) {
								// The passive fallback is tried only if fine or coarse location
								// permission is granted.
								if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
									return;
								}
								bestLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
							}
						}
					}
				}, 10000); //10 segundos
			}
		} catch (SecurityException e) {
			Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	private Location verificarMelhorLocalizacao() {
		// Either stored fix alone wins; with both, GPS wins unless it is more than ten minutes
		// older than the network fix. Example: GPS at 1,000,000 ms and network at 1,300,000 ms
		// differ by -300,000, at least -600,000, so GPS is used; with network at 1,700,000 the
		// difference is -700,000 and network wins.
		if (gpsLocation == null && networkLocation == null) {
			System.out.println("A");
			bestLocation = null;
		} else if (gpsLocation != null && networkLocation == null) {
			System.out.println("B");
			bestLocation = gpsLocation;
		} else if (gpsLocation == null && networkLocation != null) {
			System.out.println("C");
			bestLocation = networkLocation;
		} else if (gpsLocation != null && networkLocation != null) {
			System.out.println("D");
			if ((gpsLocation.getTime() - networkLocation.getTime()) >= -60 * 10 * 1000) {
				// uses GPS if GPS is received within 10 minutes of NETWORK, even if NETWORK is more accurate
				bestLocation = gpsLocation;
			} else {
				bestLocation = networkLocation;
			}
		}
		
		// Writes the fix, or the failure text, to both pairs of latitude and longitude labels;
		// callers here use the field, not the returned value.
		if (bestLocation != null) {
			System.out.println("best " + bestLocation.getProvider() + " " + bestLocation.getLatitude() + "," + bestLocation.getLongitude());
			TextView textViewEnviarFotoLocalizacao = findViewById(R.id.textViewEnviarFotoLocalizacao);
			textViewEnviarFotoLocalizacao.setText("Latitude: " + bestLocation.getLatitude());
			TextView textViewEnviarFotoLocalizacao2 = findViewById(R.id.textViewEnviarFotoLocalizacao2);
			textViewEnviarFotoLocalizacao2.setText("Longitude: " + bestLocation.getLongitude());
			TextView textViewEnviarFotoLocalizacao_2 = findViewById(R.id.textViewEnviarFotoLocalizacao_2);
			textViewEnviarFotoLocalizacao_2.setText("Latitude: " + bestLocation.getLatitude());
			TextView textViewEnviarFotoLocalizacao2_2 = findViewById(R.id.textViewEnviarFotoLocalizacao2_2);
			textViewEnviarFotoLocalizacao2_2.setText("Longitude: " + bestLocation.getLongitude());
		} else {
			TextView textViewEnviarFotoLocalizacao = findViewById(R.id.textViewEnviarFotoLocalizacao);
			textViewEnviarFotoLocalizacao.setText(getString(R.string.falha_localizacao));
			TextView textViewEnviarFotoLocalizacao2 = findViewById(R.id.textViewEnviarFotoLocalizacao2);
			textViewEnviarFotoLocalizacao2.setText(getString(R.string.falha_localizacao));
			TextView textViewEnviarFotoLocalizacao_2 = findViewById(R.id.textViewEnviarFotoLocalizacao_2);
			textViewEnviarFotoLocalizacao_2.setText(getString(R.string.falha_localizacao));
			TextView textViewEnviarFotoLocalizacao2_2 = findViewById(R.id.textViewEnviarFotoLocalizacao2_2);
			textViewEnviarFotoLocalizacao2_2.setText(getString(R.string.falha_localizacao));
		}
		
		return bestLocation;
	}
	
	/**
	 * Builds the species list once; a ScrollView holds a single direct child, so a second call
	 * would fail when adding another list.
	 */
	private void carregarInsetos() {
		// VISÃO INSETO
		LinearLayout linearLayout = new LinearLayout(getApplicationContext());
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		
		Database database = new Database(getApplicationContext());
		SQLiteDatabase databaseInstance = database.getReadableDatabase();
		String[] colunas = {
				"_id",
				"classe",
				"especie"
		};
		// Sorted by genus, then species, so each genus forms one block of rows.
		String orderBy = "classe ASC, especie ASC";
		Cursor cursor = databaseInstance.query("inseto",
				colunas,
				null,
				null,
				null,
				null,
				orderBy);
		while (cursor.moveToNext()) {
			final String classe = cursor.getString(cursor.getColumnIndex("classe"));
			final int id = cursor.getInt(cursor.getColumnIndex("_id"));
			final String especie = cursor.getString(cursor.getColumnIndex("especie"));
			
			String[] colunas2 = {
					"_id",
					"descricao",
					"estado"
			};
			// LIKE with no wildcards matches the whole value, ignoring ASCII case in SQLite.
			String where2 = "classe LIKE ? AND especie LIKE ?";
			String []args2 = {classe, especie};
			String orderBy2 = "classe ASC, especie ASC";
			Cursor cursor2 = databaseInstance.query(this.nomeTabelaInsetoDescription,
					colunas2,
					where2,
					args2,
					null,
					null,
					orderBy2);
			// Only the first matching description row is read; each species needs one in the
			// current language table.
			cursor2.moveToNext();
			
			// The thumbnail name is the genus initial, a dot and the species: classe rhodnius and
			// especie abc give pictures/r.abc_thumb.jpg. A missing asset only prints a stack trace
			// and the row is still built.
			String urlAsset = "pictures/" + classe.substring(0, 1) + "." + especie + "_thumb.jpg";
			AssetManager assetManager = getAssets();
			InputStream imgStream = null;
			try {
				imgStream = assetManager.open(urlAsset);
			} catch (IOException e) {
				e.printStackTrace();
			}
			Bitmap bitmap = BitmapFactory.decodeStream(imgStream);
			try {
				if (imgStream != null) imgStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			ImageView imageView = new ImageView(getApplicationContext());
			imageView.setImageBitmap(bitmap);
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The full image uses the same name without _thumb; the title capitalizes the
					// genus, as in Rhodnius abc.
					String url = "pictures/" + classe.substring(0, 1) + "." + especie + ".jpg";
					// VISÃO EXIBIR IMAGEM
					Intent intent = new Intent(getApplicationContext(), ExibeImagem.class);
					intent.putExtra(ExibeImagem.BITMAP, url);
					intent.putExtra(ExibeImagem.TITULO, classe.substring(0, 1).toUpperCase() + classe.substring(1) + " " + especie);
					startActivity(intent);
				}
			});
			
			String descricao = cursor2.getString(cursor2.getColumnIndex("descricao"));
			String estado = cursor2.getString(cursor2.getColumnIndex("estado"));
			cursor2.close();
			
			WebView webView = new WebView(getApplicationContext());
			webView.loadData("<p align='justify' style='white-space:nowrap;overflow:hidden;text-overflow:ellipsis;'><big><b><i>" + classe.substring(0, 1).toUpperCase() + classe.substring(1) + " " + especie + "</i></b></big><br/>" + descricao + "<br/><small><b>" + estado + "</b></small></p>", "text/html; charset=utf-8", "utf-8");
			webView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					// Opens the species detail on finger release; returning false lets the WebView
					// still handle the touch, such as scrolling.
					if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
						// VISÃO MOSTRAR INSETO
						Intent intent = new Intent(getApplicationContext(), VisualizaInseto.class);
						intent.putExtra(VisualizaInseto.ID, id);
						startActivity(intent);
					}
					return false;
				}
			});
			
			LinearLayout lineTemp = new LinearLayout(getApplicationContext());
			lineTemp.setOrientation(LinearLayout.HORIZONTAL);
			lineTemp.setBackgroundColor(Color.WHITE);
			lineTemp.addView(imageView);
			lineTemp.addView(webView);
			LinearLayout lineHorizontalDivider = new LinearLayout(getApplicationContext());
			// An empty strip 3 pixels high, full width, separates the rows.
			lineHorizontalDivider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3));
			linearLayout.addView(lineTemp);
			linearLayout.addView(lineHorizontalDivider);
		}
		ScrollView scrollView = findViewById(R.id.scrollViewListaInsetos);
		scrollView.addView(linearLayout);
		// The outer cursor and the database are closed only after the loop, since each row's
		// second query uses the same connection.
		cursor.close();
		database.close();
	}
	
	/**************** TRATAMENTO DE CHAVE ****************/
	private void carregarChave() {
		// Resets the key: new question list, first index, no pending return home.
		perguntas = new ArrayList<>();
		idPerguntaAtual = 0;
		goHome = false;
		// Six questions, indexes 0 to 5; the last has empty option labels, and proximaPergunta
		// hides its buttons, answering through the genus picker instead.
		perguntas.add(new Pergunta(0, getString(R.string.PAR_ANTENA_3_PATA),
				null,
				null,
				new String[]{getString(R.string.LABEL_QUESTION_YES), getString(R.string.LABEL_QUESTION_NO)}));
		perguntas.add(new Pergunta(1, getString(R.string.CABECA_TORAX_ABDOMEN),
				"inseto_corpo",
				null,
				getString(R.string.IMAGEM_CABECA_TORAX_ABDOMEN),
				null,
				new String[]{getString(R.string.LABEL_QUESTION_YES), getString(R.string.LABEL_QUESTION_NO)}));
		perguntas.add(new Pergunta(2, getString(R.string.HEMIPTERO), "asas_hemielitricas",
				null,
				getString(R.string.Hemielitricas),
				null,
				new String[]{getString(R.string.LABEL_QUESTION_YES), getString(R.string.LABEL_QUESTION_NO)}));
		perguntas.add(new Pergunta(3, getString(R.string.BUCAL_PASSA_PRIMEIRA_PATA),
				"fitofago",
				null,
				getString(R.string.IMAGEM_BUCAL_PASSA_PRIMEIRA_PATA),
				null,
				new String[]{getString(R.string.LABEL_QUESTION_YES), getString(R.string.LABEL_QUESTION_NO)}));
		perguntas.add(new Pergunta(4, getString(R.string.RETO_CURVO),
				"curvo",
				"reto",
				getString(R.string.CURVO),
				getString(R.string.RETO),
				new String[]{getString(R.string.LABEL_QUESTION_CURVO), getString(R.string.LABEL_QUESTION_RETO)}));
		perguntas.add(new Pergunta(5, getString(R.string.WHERE_ANTENA),
				null,
				null,
				getString(R.string.ANTENA_POSICAO),
				null,
				new String[]{"", ""}));

		// Option buttons pass 0 or 1 as the answer; setting the listener again on each restart
		// replaces the old one.
		Button buttonTreinoOpcao1 = findViewById(R.id.buttonTreinoOpcao1);
		buttonTreinoOpcao1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				proximaPergunta(0);
			}
		});
		Button buttonTreinoOpcao2 = findViewById(R.id.buttonTreinoOpcao2);
		buttonTreinoOpcao2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				proximaPergunta(1);
			}
		});
		try
		{
			ImageView imageViewPans = findViewById(R.id.imageViewPans);
			ImageView imageViewRodn = findViewById(R.id.imageViewRodn);
			ImageView imageViewTriat = findViewById(R.id.imageViewTriat);
			// The three genus pictures for the last question are loaded here, and tapping one
			// opens it full size. An IOException skips every image after the failing one.
			AssetManager assetManager = getAssets();

			InputStream imgStream = assetManager.open("pictures/pans.jpg");
			imageViewPans.setImageBitmap(BitmapFactory.decodeStream(imgStream));
			imgStream.close();
			imageViewPans.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(getApplicationContext(), ExibeImagem.class);
					intent.putExtra(ExibeImagem.BITMAP, "pictures/pans.jpg");
					intent.putExtra(ExibeImagem.TITULO, getString(R.string.one));
					startActivity(intent);
				}
			});
			imgStream = assetManager.open("pictures/rhod.jpg");
			imageViewRodn.setImageBitmap(BitmapFactory.decodeStream(imgStream));
			imgStream.close();
			imageViewRodn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(getApplicationContext(), ExibeImagem.class);
					intent.putExtra(ExibeImagem.BITMAP, "pictures/rhod.jpg");
					intent.putExtra(ExibeImagem.TITULO, getString(R.string.three));
					startActivity(intent);
				}
			});
			imgStream = assetManager.open("pictures/triat.jpg");
			imageViewTriat.setImageBitmap(BitmapFactory.decodeStream(imgStream));
			imgStream.close();
			imageViewTriat.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(getApplicationContext(), ExibeImagem.class);
					intent.putExtra(ExibeImagem.BITMAP, "pictures/triat.jpg");
					intent.putExtra(ExibeImagem.TITULO, getString(R.string.two));
					startActivity(intent);
				}
			});
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
		}
		// -1 draws the first question without any answer dialog.
		proximaPergunta(-1); //mostrar primeira pergunta da lista
	}
	
	private void proximaPergunta(int opcao) {
		TextView textViewTreinoTitulo = findViewById(R.id.textViewTreinoTitulo);
		Button buttonTreinoVer = findViewById(R.id.buttonTreinoVer);
		TextView textViewTreinoPergunta = findViewById(R.id.textViewTreinoPergunta);
		ImageView imageViewTreinoImagem1 = findViewById(R.id.imageViewTreinoImagem1);
		ImageView imageViewTreinoImagem2 = findViewById(R.id.imageViewTreinoImagem2);
		Button buttonTreinoOpcao1 = findViewById(R.id.buttonTreinoOpcao1);
		Button buttonTreinoOpcao2 = findViewById(R.id.buttonTreinoOpcao2);
		LinearLayout linearLayoutTreinoImagem = findViewById(R.id.linearLayoutTreinoImagem);
		final ImageView imageViewPans = findViewById(R.id.imageViewPans);
		final ImageView imageViewRodn = findViewById(R.id.imageViewRodn);
		final ImageView imageViewTriat = findViewById(R.id.imageViewTriat);
		final RadioGroup radioGroup = findViewById(R.id.radioGroupPosicaoAntenas);
		Button buttonTreinoExibir = findViewById(R.id.buttonTreinoExibir);
		final RadioButton radioButtonPans = findViewById(R.id.radioButtonPans);
		final RadioButton radioButtonTriat = findViewById(R.id.radioButtonTriat);
		final RadioButton radioButtonRhod = findViewById(R.id.radioButtonRhod);

		// Everything question-specific is hidden first; the switch and the steps after it show
		// what the current question needs.
		buttonTreinoVer.setVisibility(View.GONE);
		linearLayoutTreinoImagem.setVisibility(View.GONE);
		imageViewPans.setVisibility(View.GONE);
		imageViewRodn.setVisibility(View.GONE);
		imageViewTriat.setVisibility(View.GONE);
		radioGroup.setVisibility(View.GONE);
		buttonTreinoExibir.setVisibility(View.GONE);
		imageViewTreinoImagem1.setVisibility(View.VISIBLE);
		imageViewTreinoImagem2.setVisibility(View.VISIBLE);
		
		// CÁLCULOS DE PERGUNTAS E RESPOSTAS
		String resposta = "";
		// opcao 0 is the first button and 1 the second. On indexes 0 to 2, yes moves to the next
		// question with a confirming message and no ends the key by setting goHome. Example: on
		// index 0, opcao 0 gives index 1 and the Next dialog; opcao 1 keeps index 0 and shows the
		// Close/Restart dialog.
		switch (idPerguntaAtual)
		{
			//PAR DE ANTENAS
			case 0:
				if (opcao == 0) // SIM
				{
					idPerguntaAtual++;
					resposta = getString(R.string.PAR_ANTENA_3_PATA_YES);
				} else if (opcao == 1) // NÃO
				{
					goHome = true;
					resposta = getString(R.string.PAR_ANTENA_3_PATA_NO);
				}
				break;
			//CABEÇA, TÓRAX E ABDOMEN
			case 1:
				if (opcao == 0) // SIM
				{
					idPerguntaAtual++;
					resposta = getString(R.string.CABECA_TORAX_ABDOMEN_YES);
				} else if (opcao == 1) // NÃO
				{
					goHome = true;
					resposta = getString(R.string.CABECA_TORAX_ABDOMEN_NO);
				}
				break;
			//HEMIPTERO
			case 2:
				if (opcao == 0) // SIM
				{
					idPerguntaAtual++;
					resposta = getString(R.string.HEMIPTERO_YES);
				} else if (opcao == 1) // NÃO
				{
					goHome = true;
					resposta = getString(R.string.HEMIPTERO_NO);
				}
				break;
			// HEMIPTERO BUCAL
			case 3:
				// Here the roles swap: yes ends the key, while no moves on with resposta left
				// empty, so showMessage shows nothing.
				if (opcao == 0) // SIM
				{
					goHome = true;
					resposta = getString(R.string.BUCAL_PASSA_PRIMEIRA_PATA_YES);
				} else if (opcao == 1) // NÃO
				{
					idPerguntaAtual++;
				}
				break;
			// HEMIPTERO ANTENA HEMIPTERO
			case 4:
				// Curved ends the key; straight moves to the last question and swaps its pictures
				// for the genus picker.
				if (opcao == 0) // CURVO
				{
					goHome = true;
					resposta = getString(R.string.RETO_CURVO_CURVO);
				} else if (opcao == 1) // RETO
				{
					idPerguntaAtual++;
					resposta = getString(R.string.RETO_CURVO_RETO);

					imageViewPans.setVisibility(View.VISIBLE);
					imageViewRodn.setVisibility(View.VISIBLE);
					imageViewTriat.setVisibility(View.VISIBLE);
					radioGroup.setVisibility(View.VISIBLE);
					buttonTreinoExibir.setVisibility(View.VISIBLE);
					imageViewTreinoImagem1.setVisibility(View.GONE);
					imageViewTreinoImagem2.setVisibility(View.GONE);

					// Show sets goHome, so closing the species dialog returns home; with no genus
					// checked nothing opens.
					buttonTreinoExibir.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							goHome = true;
							if (radioButtonPans.isChecked()) {
								showEspecie(getString(R.string.panstrongylus));
							} else if (radioButtonTriat.isChecked()) {
								showEspecie(getString(R.string.triatoma));
							} else if (radioButtonRhod.isChecked()) {
								showEspecie(getString(R.string.rhodnius));
							}
						}
					});
				}
				break;
		}

		// opcao is -1 when the question is only redrawn, from carregarChave or onBackPressed, so
		// no answer dialog is shown then. goHome stays set for the dialog's own check, which
		// returns home and clears it.
		if (opcao >= 0) {
			// goHome set in this call picks the end-of-key dialog; otherwise the plain Next dialog
			// carries the message.
			if (goHome) {
				showAnswer(resposta);
			} else {
				showMessage(resposta);
			}
		}
		
		// Blank state for an index past the end of the list.
		if (idPerguntaAtual >= perguntas.size())
		{
			textViewTreinoTitulo.setText("");
			textViewTreinoPergunta.setText("");
			buttonTreinoOpcao1.setText("");
			buttonTreinoOpcao2.setText("");
			buttonTreinoOpcao1.setVisibility(View.GONE);
			buttonTreinoOpcao2.setVisibility(View.GONE);
			imageViewTreinoImagem1.setImageBitmap(null);
			imageViewTreinoImagem2.setImageBitmap(null);
		}
		else
		{
			// The title counts from 1, so index 0 is shown as question 1.
			textViewTreinoTitulo.setText(getString(R.string.question)+ " " +(idPerguntaAtual+1));
			textViewTreinoPergunta.setText(perguntas.get(idPerguntaAtual).getMensagem());
			buttonTreinoOpcao1.setText(perguntas.get(idPerguntaAtual).getOpcoes()[0]);
			buttonTreinoOpcao2.setText(perguntas.get(idPerguntaAtual).getOpcoes()[1]);

			// The last question is answered through the genus picker, so its two option buttons
			// are hidden.
			if (idPerguntaAtual == 5) {
				buttonTreinoOpcao1.setVisibility(View.GONE);
				buttonTreinoOpcao2.setVisibility(View.GONE);
			} else {
				buttonTreinoOpcao1.setVisibility(View.VISIBLE);
				buttonTreinoOpcao2.setVisibility(View.VISIBLE);
			}

			// The picture row is hidden for the first question.
			if (idPerguntaAtual <= 0) {
				linearLayoutTreinoImagem.setVisibility(View.GONE);
			} else {
				linearLayoutTreinoImagem.setVisibility(View.VISIBLE);
			}
			
			if (perguntas.get(idPerguntaAtual) != null)
			{
				try
				{
					// Asset names are built before the null checks, but a name is only opened when
					// its image is set.
					final String urlAsset1 = "pictures/" + perguntas.get(idPerguntaAtual).getImagem1() + ".jpg";
					final String urlAsset2 = "pictures/" + perguntas.get(idPerguntaAtual).getImagem2() + ".jpg";
					AssetManager assetManager = getAssets();
					InputStream imgStream = null;
					
					if (perguntas.get(idPerguntaAtual).getImagem1() != null)
					{
						imgStream = assetManager.open(urlAsset1);
						imageViewTreinoImagem1.setImageBitmap(BitmapFactory.decodeStream(imgStream));
						imgStream.close();
						// The listeners read the current question at click time; they are set
						// again on every redraw, so the title matches the picture shown.
						imageViewTreinoImagem1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								Intent intent = new Intent(getApplicationContext(),
										ExibeImagem.class);
								intent.putExtra(ExibeImagem.BITMAP, urlAsset1);
								intent.putExtra(ExibeImagem.TITULO, perguntas.get(idPerguntaAtual).getTitulo1());
								startActivity(intent);
							}
						});
					}
					else
					{
						imageViewTreinoImagem1.setImageBitmap(null);
						// An empty listener replaces the previous question's one, so tapping a
						// blank image does nothing.
						imageViewTreinoImagem1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
							}
						});
					}
					if (perguntas.get(idPerguntaAtual).getImagem2() != null)
					{
						imgStream = assetManager.open(urlAsset2);
						imageViewTreinoImagem2.setImageBitmap(BitmapFactory.decodeStream(imgStream));
						imgStream.close();
						// Gives the second image the first one's width; without a second image its
						// width is set to 0 so it takes no room.
						imageViewTreinoImagem2.getLayoutParams().width = imageViewTreinoImagem1.getLayoutParams().width;
						imageViewTreinoImagem2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								Intent intent = new Intent(getApplicationContext(), ExibeImagem.class);
								intent.putExtra(ExibeImagem.BITMAP, urlAsset2);
								intent.putExtra(ExibeImagem.TITULO, perguntas.get(idPerguntaAtual).getTitulo2());
								startActivity(intent);
							}
						});
					}
					else
					{
						imageViewTreinoImagem2.setImageBitmap(null);
						imageViewTreinoImagem2.getLayoutParams().width = 0;
						imageViewTreinoImagem2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
							}
						});
					}
				}
				catch (IOException ex)
				{
					ex.printStackTrace();
				}
			}
			else
			{
				imageViewTreinoImagem1.setImageBitmap(null);
				imageViewTreinoImagem2.setImageBitmap(null);
			}
		}
	}
	
	/************ NOMES DOS OS CRIADORES DO APLICATIVO AO CLICAR EM FAZ ALGO...********************/
	public void prepararLinksLattes() {
		// Each credits entry opens a profile page through abrirLink; some members have two entries
		// with the same address.
		TextView textViewCreditoJeronimo1 = findViewById(R.id.textViewCreditoJeronimo1);
		textViewCreditoJeronimo1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				abrirLink("http://lattes.example/0000000000000001");
			}
		});
		TextView textViewCreditoJeronimo2 = findViewById(R.id.textViewCreditoJeronimo2);
		textViewCreditoJeronimo2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				abrirLink("http://lattes.example/0000000000000001");
			}
		});
		TextView textViewCreditoLuciana = findViewById(R.id.textViewCreditoLuciana);
		textViewCreditoLuciana.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				abrirLink("http://lattes.example/0000000000000002");
			}
		});
		TextView textViewCreditoPaul = findViewById(R.id.textViewCreditoPaul);
		textViewCreditoPaul.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				abrirLink("http://lattes.example/0000000000000003");
			}
		});
		TextView textViewCreditoLileia1 = findViewById(R.id.textViewCreditoLileia1);
		textViewCreditoLileia1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				abrirLink("http://lattes.example/0000000000000004");
			}
		});
		TextView textViewCreditoLileia2 = findViewById(R.id.textViewCreditoLileia2);
		textViewCreditoLileia2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				abrirLink("http://lattes.example/0000000000000004");
			}
		});
		TextView textViewCreditoRita = findViewById(R.id.textViewCreditoRita);
		textViewCreditoRita.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				abrirLink("http://lattes.example/0000000000000005");
			}
		});
		TextView textViewCreditoRaissa = findViewById(R.id.textViewCreditoRaissa);
		textViewCreditoRaissa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				abrirLink("http://lattes.example/0000000000000006");
			}
		});
	}
	
	// Abre o link do site dos criadores
	private void abrirLink(String url){
		// ACTION_VIEW lets the system choose the app; startActivity throws
		// ActivityNotFoundException if none can open the address.
		Uri uri = Uri.parse(url);
		Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(viewIntent);
	}


	//msg de acerto ou erro perguntas de treinamento
	private void showMessage(String message)
	{
		// Empty text shows nothing, which is how a step without a message, such as a no on
		// question 4, moves on silently.
		if (message != null && message.length() > 0) {
			alertDialogResposta.setMessage(message);
			alertDialogResposta.show();
		}
	}

	private void showAnswer(String answer){
		// The end-of-key dialog with Close and Restart; Close returns home because goHome is set.
		if (answer !=null && answer.length()>0){
			alertDialogResposta2.setMessage(answer);
			alertDialogResposta2.show();
		}
	}

	private void showEspecie(String especie){
		// The genus name is the message; See species then opens the filtered species list.
		alertDialogVerEspecie.setMessage(especie);
		alertDialogVerEspecie.show();
	}

	private void showHome(){
		visaoAtual = Visao.HOME;
		viewFlipper.setDisplayedChild(Visao.HOME);
	}

	/**
	 * Child indexes of the ViewFlipper, so each value must match the position of its view in the
	 * layout. The report screens run in the order PREPARA_ENVIO, ENVIAR3, PREPARA_ENVIO2, ENVIAR,
	 * ENVIAR2, not by number.
	 */
	public class Visao {
		public static final int HOME = 0;
		public static final int INSETO = 1;
		public static final int CHAVE = 2;
		public static final int PREPARA_ENVIO = 3;
		public static final int ENVIAR = 4;
		public static final int ENVIAR2 = 5;
		public static final int ENVIAR3 = 6;
		public static final int CREDITO = 7;
		public static final int PREPARA_ENVIO2 = 8;
	}
}
