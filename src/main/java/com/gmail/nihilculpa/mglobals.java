/*
 * Holds the app's process-wide state for a draw and for lottery generation in static fields, and
 * saves and restores that state so it survives a restart of the process. _process_globals sets the
 * defaults. _persistirdadospararetornoprocesso packs every field into the map _kvspersist, then
 * writes a marker double followed by the map to a file in internal storage.
 * _recuperardadospersistidos checks the marker, loads the map and copies each key back into its
 * field, and it deletes the file when the marker does not match or loading throws. Both methods
 * first make sure the five lists are initialized.
 */
package com.gmail.nihilculpa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;

public class mglobals
{
private static mglobals mostCurrent = new mglobals();
/**
 * Map reused as the container both when writing and when reading; each of those methods
 * re-initializes it first.
 */
public static Map _kvspersist = null;
/**
 * Resource lookup that funcoesshared uses for localized strings.
 */
public static AndroidResources _res1 = null;
/**
 * Each field from here down to _statuslot is stored under its own string key; the save and restore
 * methods must spell these keys identically, because Map keys are case-sensitive.
 */
public static String _conteudosaco = "";
public static int _numeroinicial = 0;
public static int _numerofinal = 0;
public static boolean _poderepetir = false;
public static boolean _sorteioemandamento = false;
public static boolean _somligado = false;
public static float _livrex = 0f;
public static float _livrey = 0f;
public static List _listadosnomes = null;
public static List _listareduzida = null;
public static List _listasorteados = null;
public static int _statuswhenpaused = 0;
public static int _iniciaroucontinuarsorteio = 0;
public static boolean _statustimercontrolewhenpaused = false;
public static String _itemsorteado = "";
public static String _tipoloteria = "";
public static int _dezenassortear = 0;
public static int _dezenastotal = 0;
public static String _strdezenaslot = "";
public static int _cntdezenaslot = 0;
public static List _listaredutivellot = null;
public static List _listasorteadaslot = null;
public static int _statuslot = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public activityiniciarnovosorteio _activityiniciarnovosorteio = null;
public activitycolocarnomes _activitycolocarnomes = null;
public activitycolocarnumeros _activitycolocarnumeros = null;
public activityajuda _activityajuda = null;
public activitysortear _activitysortear = null;
public activityloteria _activityloteria = null;
public activitysobre _activitysobre = null;
public loteriagerar _loteriagerar = null;
public funcoesshared _funcoesshared = null;
public dynscale _dynscale = null;

 public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");

		}
 /**
  * Tries up to four times and stops as soon as the file no longer exists, with DoEvents between
  * attempts to let pending messages run; if the file still exists after the fourth delete, the
  * method returns without reporting it.
  */
 public static String  _deletepersistencefile(BA ba) throws Exception{
int _i = 0;
// tries the delete up to four times, until the file is gone
for (_i = 0 ; _i <= 3; _i++) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(_getdir(ba),_getfile(ba))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_getdir(ba),_getfile(ba));
 }else {
break;
 };
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
return "";
}
/**
 * Both the save and restore paths locate the file only through _getdir and _getfile, so its
 * location is defined here alone.
 */
public static String  _getdir(BA ba) throws Exception{
// folder of the persistence file
return anywheresoftware.b4a.keywords.Common.File.getDirInternal();
}
public static String  _getfile(BA ba) throws Exception{
// name of the persistence file
return "PersistedVars";
}
/**
 * Initializes each of the five lists only when it is not yet initialized, so lists that already
 * hold items keep their contents; the save and restore methods both call this first.
 */
public static String  _inicializarobjetosnaoinitialized(BA ba) throws Exception{
if (_listadosnomes.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_listadosnomes.Initialize();};
if (_listareduzida.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_listareduzida.Initialize();};
if (_listasorteados.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_listasorteados.Initialize();};
if (_listaredutivellot.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_listaredutivellot.Initialize();};
if (_listasorteadaslot.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_listasorteadaslot.Initialize();};
return "";
}
public static String  _persistirdadospararetornoprocesso(BA ba) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" Inicio PersistirDadosParaRetornoProcesso...");
_inicializarobjetosnaoinitialized(ba);
// Re-initializing empties the map, so no entries from an earlier save are carried over.
_kvspersist.Initialize();
try {
_kvspersist.Put((Object)("conteudoSaco"),(Object)(_conteudosaco));
_kvspersist.Put((Object)("numeroInicial"),(Object)(_numeroinicial));
_kvspersist.Put((Object)("numeroFinal"),(Object)(_numerofinal));
_kvspersist.Put((Object)("podeRepetir"),(Object)(_poderepetir));
_kvspersist.Put((Object)("sorteioEmAndamento"),(Object)(_sorteioemandamento));
_kvspersist.Put((Object)("somLigado"),(Object)(_somligado));
_kvspersist.Put((Object)("livreX"),(Object)(_livrex));
_kvspersist.Put((Object)("livreY"),(Object)(_livrey));
_kvspersist.Put((Object)("listaDosNomes"),(Object)(_listadosnomes.getObject()));
_kvspersist.Put((Object)("ListaReduzida"),(Object)(_listareduzida.getObject()));
_kvspersist.Put((Object)("ListaSorteados"),(Object)(_listasorteados.getObject()));
_kvspersist.Put((Object)("statusWhenPaused"),(Object)(_statuswhenpaused));
_kvspersist.Put((Object)("iniciarOuContinuarSorteio"),(Object)(_iniciaroucontinuarsorteio));
_kvspersist.Put((Object)("statusTimerControleWhenPaused"),(Object)(_statustimercontrolewhenpaused));
_kvspersist.Put((Object)("itemSorteado"),(Object)(_itemsorteado));
_kvspersist.Put((Object)("TipoLoteria"),(Object)(_tipoloteria));
_kvspersist.Put((Object)("DezenasSortear"),(Object)(_dezenassortear));
_kvspersist.Put((Object)("DezenasTotal"),(Object)(_dezenastotal));
_kvspersist.Put((Object)("strDezenasLot"),(Object)(_strdezenaslot));
_kvspersist.Put((Object)("cntDezenasLot"),(Object)(_cntdezenaslot));
_kvspersist.Put((Object)("ListaRedutivelLot"),(Object)(_listaredutivellot.getObject()));
_kvspersist.Put((Object)("ListaSorteadasLot"),(Object)(_listasorteadaslot.getObject()));
_kvspersist.Put((Object)("StatusLot"),(Object)(_statuslot));
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// removes the previous file
_deletepersistencefile(ba);
// False opens the file for writing rather than read-only.
_raf.Initialize(_getdir(ba),_getfile(ba),anywheresoftware.b4a.keywords.Common.False);
// marker value checked when the file is read back
_raf.WriteDouble(22111958,_raf.CurrentPosition);
// The map is written right after the marker, with compression off (False), and is read back from
// that position on restore.
_raf.WriteObject(_kvspersist.getObject(),anywheresoftware.b4a.keywords.Common.False,_raf.CurrentPosition);
_raf.Flush();
_raf.Close();
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("Erro gravando arquivo de persistencia");
 };
anywheresoftware.b4a.keywords.Common.Log("fim PersistirDadosParaRetornoProcesso");
return "";
}
public static String  _process_globals() throws Exception{
_kvspersist = new anywheresoftware.b4a.objects.collections.Map();
_res1 = new uk.co.martinpearman.b4a.androidresources.AndroidResources();
_conteudosaco = "";
_conteudosaco = "vazio";
_numeroinicial = 0;
_numerofinal = 0;
_poderepetir = false;
_sorteioemandamento = false;
// sound is on by default
_somligado = anywheresoftware.b4a.keywords.Common.True;
_livrex = 0f;
_livrey = 0f;
_listadosnomes = new anywheresoftware.b4a.objects.collections.List();
_listareduzida = new anywheresoftware.b4a.objects.collections.List();
_listasorteados = new anywheresoftware.b4a.objects.collections.List();
// The paused status starts as the _shaking value of activitysortear.
_statuswhenpaused = mostCurrent._activitysortear._shaking;
_iniciaroucontinuarsorteio = (int) (0);
_statustimercontrolewhenpaused = true;
_itemsorteado = "999999";
_tipoloteria = "";
_dezenassortear = (int) (0);
_dezenastotal = (int) (0);
_strdezenaslot = "";
_cntdezenaslot = (int) (0);
_listaredutivellot = new anywheresoftware.b4a.objects.collections.List();
_listasorteadaslot = new anywheresoftware.b4a.objects.collections.List();
_statuslot = (int) (0);
return "";
}
/**
 * Restores the fields only when the file exists; with no file the fields keep their current values
 * and only the lists are ensured initialized.
 */
public static String  _recuperardadospersistidos(BA ba) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" Iniciada RecuperrDadosPersistidos...");
_inicializarobjetosnaoinitialized(ba);
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_getdir(ba),_getfile(ba))) { 
// True opens the file read-only.
_raf.Initialize(_getdir(ba),_getfile(ba),anywheresoftware.b4a.keywords.Common.True);
try {
// A file whose first double is not the marker written on save is closed and deleted, and the
// method returns with the fields left as they were.
if (_raf.ReadDouble(_raf.CurrentPosition)!=22111958) { 
anywheresoftware.b4a.keywords.Common.Log("Erro lendo o arquivo de persistencia, ele sera deletado para evitar mais erros...");
_raf.Close();
_deletepersistencefile(ba);
return "";
 };
_kvspersist.Initialize();
// The stored object replaces the map; each value is then converted back to its field's type, with
// numbers going through ObjectToNumber and a narrowing cast.
_kvspersist.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_raf.ReadObject(_raf.CurrentPosition)));
_conteudosaco = BA.ObjectToString(_kvspersist.Get((Object)("conteudoSaco")));
_numeroinicial = (int) (BA.ObjectToNumber(_kvspersist.Get((Object)("numeroInicial"))));
_numerofinal = (int) (BA.ObjectToNumber(_kvspersist.Get((Object)("numeroFinal"))));
_poderepetir = BA.ObjectToBoolean(_kvspersist.Get((Object)("podeRepetir")));
_sorteioemandamento = BA.ObjectToBoolean(_kvspersist.Get((Object)("sorteioEmAndamento")));
_somligado = BA.ObjectToBoolean(_kvspersist.Get((Object)("somLigado")));
_livrex = (float) (BA.ObjectToNumber(_kvspersist.Get((Object)("livreX"))));
_livrey = (float) (BA.ObjectToNumber(_kvspersist.Get((Object)("livreY"))));
// The list wrappers are pointed at the loaded lists, replacing the empty ones created in
// _process_globals.
_listadosnomes.setObject((java.util.List)(_kvspersist.Get((Object)("listaDosNomes"))));
_listareduzida.setObject((java.util.List)(_kvspersist.Get((Object)("ListaReduzida"))));
_listasorteados.setObject((java.util.List)(_kvspersist.Get((Object)("ListaSorteados"))));
_statuswhenpaused = (int) (BA.ObjectToNumber(_kvspersist.Get((Object)("statusWhenPaused"))));
_iniciaroucontinuarsorteio = (int) (BA.ObjectToNumber(_kvspersist.Get((Object)("iniciarOuContinuarSorteio"))));
_statustimercontrolewhenpaused = BA.ObjectToBoolean(_kvspersist.Get((Object)("statusTimerControleWhenPaused")));
_itemsorteado = BA.ObjectToString(_kvspersist.Get((Object)("itemSorteado")));
_tipoloteria = BA.ObjectToString(_kvspersist.Get((Object)("TipoLoteria")));
_dezenassortear = (int) (BA.ObjectToNumber(_kvspersist.Get((Object)("DezenasSortear"))));
_dezenastotal = (int) (BA.ObjectToNumber(_kvspersist.Get((Object)("DezenasTotal"))));
_strdezenaslot = BA.ObjectToString(_kvspersist.Get((Object)("strDezenasLot")));
_cntdezenaslot = (int) (BA.ObjectToNumber(_kvspersist.Get((Object)("cntDezenasLot"))));
_listaredutivellot.setObject((java.util.List)(_kvspersist.Get((Object)("ListaRedutivelLot"))));
_listasorteadaslot.setObject((java.util.List)(_kvspersist.Get((Object)("ListaSorteadasLot"))));
_statuslot = (int) (BA.ObjectToNumber(_kvspersist.Get((Object)("StatusLot"))));
_raf.Close();
} 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("Erro lendo o arquivo de persistencia, ele sera deletado para evitar mais erros...");
_raf.Close();
_deletepersistencefile(ba);
 };
anywheresoftware.b4a.keywords.Common.Log("fim RecuperrDadosPersistidos");
 };
return "";
}
}
